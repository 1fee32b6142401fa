package app.gms.dynamite;

import java.util.Random;

/**
 * Each thread gets its own value, created on first get.
 */
public final class ThreadLocalInitializer extends ThreadLocal {
    // 0 starts each thread with 0L, any other kind with a new Random.
    public final int kind;

    public ThreadLocalInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                // The value is boxed as a Long.
                return 0L;
            default:
                return new Random();
        }
    }
}
