// Stand-in (offline) for the store update service: a request run on its connection.
package x4;

import tasks.TaskSource;

public final class g_2 implements Runnable {
    public final Object owner;
    public final TaskSource a;
    public final TaskSource b;
    public final Object arg;
    /** 1 completes the update of package arg; 2 runs the request arg on the connection. */
    public final int kind;

    public g_2(Object owner, TaskSource failureSource, TaskSource source, Object arg, int kind) {
        this.owner = owner;
        a = failureSource;
        b = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((k_2) owner).completeUpdate((String) arg, b);
                break;
            case 2:
                ((Runnable) arg).run();
                break;
        }
    }
}
