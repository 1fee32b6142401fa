// Stand-in (offline) for the store review service: a request run on its connection.
package service;

import failure.ReviewException;

import tasks.TaskSource;

public final class ServiceRunnable implements Runnable {
    public final Object owner;
    public final TaskSource source;
    public final Object arg;
    /** 0 runs the request arg once connected; 2 asks the store for a review flow. */
    public final int kind;

    public ServiceRunnable(Object owner, TaskSource source, Object arg, int kind) {
        this.owner = owner;
        this.source = source;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Runnable) arg).run();
                break;
            case 2:
                // Offline the store gives no answer.
                source.task.setException(new ReviewException(-1, 1));
                break;
        }
    }
}
