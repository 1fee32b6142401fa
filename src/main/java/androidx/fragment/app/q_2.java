package androidx.fragment.app;

/**
 * Thrown when a startup initializer cannot be found or created.
 */
public final class q_2 extends RuntimeException {
    public q_2(Throwable cause) {
        super(cause);
    }
}
