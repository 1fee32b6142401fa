// Stand-in (offline) for the store update and consent services, merged: the update component and the consent form-loader component.
package androidx.appcompat.widget;

import consent.ConsentComponents;
import consent.FormConfig;
import consent.LoaderProvider;

import provider.ManagerProvider;

import wrapper.AppContext;

public final class f4_2 {
    /** 0 update component (g); 1 consent form-loader component (e). */
    public final int kind;
    public final ManagerProvider g;
    public final LoaderProvider e;

    public f4_2(AppContext appContext) {
        kind = 0;
        g = new ManagerProvider(appContext);
        e = null;
    }

    public f4_2(ConsentComponents components, FormConfig form) {
        kind = 1;
        g = null;
        e = new LoaderProvider(components, form);
    }
}
