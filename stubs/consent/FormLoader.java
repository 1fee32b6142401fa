// Stand-in (offline) for the consent service: loads a consent form. Offline no form can be loaded,
// unless a test has made consent required (ConsentComponents.setConsentRequired).
package consent;

import android.app.Application;
import android.content.Context;

public final class FormLoader {
    public final Context context;
    public final FormConfig form;

    public FormLoader(Context context, FormConfig form) {
        this.context = context;
        this.form = form;
    }

    public final void load(e5.d_2 successListener, e5.c_2 failureListener) {
        if (ConsentComponents.isConsentRequired()) {
            successListener.g(new u3.k_2((Application) context));
            return;
        }
        // Error code 2 is the network error: the form page cannot be fetched offline.
        failureListener.b(new FormError(2, "No consent form can be loaded offline."));
    }
}
