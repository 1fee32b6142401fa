// Stand-in (offline) for the consent service: loads a consent form. Offline no form can be loaded.
package consent;

public final class FormLoader {
    public final FormConfig form;

    public FormLoader(FormConfig form) {
        this.form = form;
    }

    public final void load(e5.d_2 successListener, e5.c_2 failureListener) {
        // Error code 2 is the network error: the form page cannot be fetched offline.
        failureListener.b(new FormError(2, "No consent form can be loaded offline."));
    }
}
