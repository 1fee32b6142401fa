/*
 * Holds a ComponentProvider and builds one Component lazily on the first getComponent call,
 * passing this holder to it and caching it in a field so later calls return that same object.
 */
package di;

import component.Component;

public final class ComponentHolder {

    // Attributes
    public final ComponentProvider provider;
    public Component component;

    // Constructor
    public ComponentHolder(ComponentProvider componentProvider) {
        provider = componentProvider;
    }

    // Creates the component on first use
    public final Component getComponent() {
        if (component == null) {
            component = new Component(this);
        }
        return component;
    }

}
