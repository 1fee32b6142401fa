package component;

import di.ComponentHolder;

/**
 * The component a ComponentHolder creates for itself.
 */
public final class Component {
    public final ComponentHolder holder;

    /**
     * Keeps the holder that created it, so the component can reach its owner.
     */
    public Component(ComponentHolder holder) {
        this.holder = holder;
    }
}
