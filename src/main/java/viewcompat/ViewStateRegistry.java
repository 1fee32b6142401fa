package viewcompat;

import java.util.WeakHashMap;

/**
 * Per-view state kept without holding the views alive.
 */
public final class ViewStateRegistry {
    private ViewStateRegistry() {
    }

    public static final WeakHashMap viewStates = new WeakHashMap();
}
