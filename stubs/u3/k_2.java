// Stand-in (offline) for the consent service: a loaded consent form, loaded only when a test has made
// consent required.
package u3;

import android.app.Application;
import android.app.Dialog;

import app.main.ConsentChecker;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public Application a;
    public final ActivityHolder b = new ActivityHolder();
    /** The dialog the form is shown in. */
    public Dialog f;
    public FormView g;
    /** Set once the form has been shown. */
    public final AtomicBoolean h = new AtomicBoolean();
    /** The dismiss listener. */
    public final AtomicReference<ConsentChecker> j = new AtomicReference<ConsentChecker>();
    /** The lifecycle callbacks registered while the form shows. */
    public final AtomicReference<i_2> k = new AtomicReference<i_2>();
    /** Whether this is the privacy-options form. */
    public boolean l;

    public k_2(Application application) {
        a = application;
        g = new FormView(application, this);
    }
}
