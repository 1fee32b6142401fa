// Stand-in (offline) for the store services: makes tasks that are already complete.
package consent;

import tasks.PendingTask;

public final class TaskFactory {
    public static PendingTask forException(Exception failure) {
        PendingTask task = new PendingTask();
        task.setException(failure);
        return task;
    }
}
