// Stand-in (offline) for the store and consent services: a task listener with its executor. One class for tasks.ListenerEntry and x3.g_2.
package tasks;

import consent.MainThreadExecutor;

public final class ListenerEntry {
    public final MainThreadExecutor executor;
    public final Object listener;
    /** 0 success listener, 1 complete listener, 2 completion callback. */
    public final int kind;

    public ListenerEntry(MainThreadExecutor executor, SuccessListener listener) {
        this(executor, listener, 0);
    }

    public ListenerEntry(MainThreadExecutor executor, CompleteListener listener) {
        this(executor, listener, 1);
    }

    public ListenerEntry(MainThreadExecutor executor, x3.b_2 callback) {
        this(executor, callback, 2);
    }

    private ListenerEntry(MainThreadExecutor executor, Object listener, int kind) {
        this.executor = executor;
        this.listener = listener;
        this.kind = kind;
    }

    public final void onComplete(final PendingTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                switch (kind) {
                    case 0:
                        // A success listener hears only of a successful task.
                        if (task.d()) {
                            ((SuccessListener) listener).a(task.c());
                        }
                        break;
                    case 1:
                        ((CompleteListener) listener).o();
                        break;
                    default:
                        ((x3.b_2) listener).i(task);
                        break;
                }
            }
        });
    }
}
