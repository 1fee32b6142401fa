// Stand-in (offline) for the store and consent services: the listener queue of a task.
package tasks;

import java.util.ArrayDeque;

public final class ListenerQueue {
    private final ArrayDeque<ListenerEntry> entries = new ArrayDeque<ListenerEntry>();

    public final void add(ListenerEntry entry) {
        synchronized (entries) {
            entries.add(entry);
        }
    }

    /** Hands the completed task to each queued entry once, in order, and empties the queue. */
    public final void b(PendingTask task) {
        while (true) {
            ListenerEntry entry;
            synchronized (entries) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
