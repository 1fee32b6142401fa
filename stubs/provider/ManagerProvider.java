// Stand-in (offline) for the store update service: provides the one update manager.
package provider;

import update.UpdateManager;

import wrapper.AppContext;

public final class ManagerProvider {
    public final AppContext appContext;
    private UpdateManager manager;

    public ManagerProvider(AppContext appContext) {
        this.appContext = appContext;
    }

    public final synchronized UpdateManager get() {
        if (manager == null) {
            manager = new UpdateManager(new x4.k_2(appContext.context), appContext.context);
        }
        return manager;
    }
}
