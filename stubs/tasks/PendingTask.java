// Stand-in (offline) for the store and consent services: their task. One class for tasks.PendingTask and x3.i_2.
package tasks;

/**
 * A task of the store and consent services: it completes once, with a result or a failure, and
 * then hands itself to its queued listeners.
 */
public final class PendingTask {
    /** Lock for the fields below. */
    public final Object a = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    /** Whether the task is complete. */
    public boolean c;
    /** The result of a successful task. */
    public Object d;
    /** The failure of a failed task. */
    public Exception exception;

    /** The result; null for a failed task. */
    public final Object c() {
        synchronized (a) {
            return d;
        }
    }

    /** Whether the task completed without a failure. */
    public final boolean d() {
        synchronized (a) {
            return c && exception == null;
        }
    }

    /** Throws when the task is already complete; called under the lock. */
    public final void e() {
        if (c) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setResult(Object result) {
        synchronized (a) {
            e();
            c = true;
            d = result;
        }
        listeners.b(this);
    }

    public final void setException(Exception failure) {
        synchronized (a) {
            e();
            c = true;
            exception = failure;
        }
        listeners.b(this);
    }

    /** Runs the queued listeners when the task is already complete; otherwise they wait for it. */
    public final void notifyListeners() {
        synchronized (a) {
            if (!c) {
                return;
            }
        }
        listeners.b(this);
    }

    /** Calls back on the main thread once the task is complete. */
    public final void addCallback(x3.b_2 callback) {
        listeners.add(new ListenerEntry(TaskExecutors.main, callback));
        notifyListeners();
    }
}
