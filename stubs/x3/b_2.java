// Stand-in (offline) for the store services: completion callback of a task (PendingTask.addCallback).
package x3;

import tasks.PendingTask;

public interface b_2 {
    void i(PendingTask task);
}
