// Stand-in (offline) for the store review service: completion callback of a launched review flow.
package h;

import tasks.PendingTask;

public final class q_2 implements x3.b_2 {
    public final int kind;
    public final Object owner;

    public q_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void i(PendingTask task) {
        switch (kind) {
            case 12:
                // The review flow has ended, whatever its outcome; the app goes on as before.
                break;
        }
    }
}
