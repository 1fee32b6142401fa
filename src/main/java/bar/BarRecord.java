package bar;

import java.lang.ref.WeakReference;

/** A bar known to BarManager, with the time it stays shown. */
public final class BarRecord {
    /**
     * Weak, so a record never keeps a bar alive after its view is dropped.
     */
    public final WeakReference<BarCallback> callback;
    public int duration;

    public BarRecord(int duration, BarCallback callback) {
        this.callback = new WeakReference<BarCallback>(callback);
        this.duration = duration;
    }
}
