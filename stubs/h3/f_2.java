// Stand-in (offline) for the store review service: success listener of a launched review flow.
package h3;

import tasks.SuccessListener;

public final class f_2 implements SuccessListener {
    public final int kind;
    public final Object owner;

    public f_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object result) {
        switch (kind) {
            case 19:
                // The review flow has ended; the app goes on as before.
                break;
        }
    }
}
