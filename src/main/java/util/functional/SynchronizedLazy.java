/*
 * Thread-safe lazy value: the initializer runs on the first getValue and its result is cached for
 * all later calls.
 */
package util.functional;

import androidx.lifecycle.LifecycleInitializer;
import androidx.lifecycle.UninitializedValue;

import functions.Initializer;

import java.io.Serializable;
import java.util.Objects;

public final class SynchronizedLazy implements Serializable {

    public Initializer initializer;
    public volatile Object value;
    public final Object lock;

    /**
     * UninitializedValue.INSTANCE marks a value not yet computed, so null can be cached as a real
     * result.
     */
    public SynchronizedLazy(LifecycleInitializer initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    /**
     * Double-checked locking: the volatile read skips the lock once a value is set. Inside the
     * lock it checks again, so only one thread invokes the initializer, which is then cleared. If
     * invoke throws, the value stays unset and a later call tries again.
     */
    public final Object getValue() {
        Object obj = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitialized) {
                Initializer pending = this.initializer;
                Objects.requireNonNull(pending);
                obj = pending.invoke();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }

    @Override
    public final String toString() {
        Object obj;
        // Never triggers the computation: before initialization it returns a fixed text.
        boolean z = this.value != UninitializedValue.INSTANCE;
        obj = z ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
        return (String) obj;
    }
}
