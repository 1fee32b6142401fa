package callbacks;

import compat.accessibility.TouchExplorationCallback;

/**
 * Touch exploration callback of a dropdown end icon; its target is the EndIconHelper.
 */
public final class TouchExplorationHandler implements TouchExplorationCallback {
    public final Object target;

    /**
     * The target is stored as Object, so its type is not checked here.
     */
    public TouchExplorationHandler(Object target) {
        this.target = target;
    }
}
