// Stand-in (offline) for the consent service: where consent forms come from. Offline there is no form.
package consent;

import androidx.appcompat.widget.y_2;

import java.util.concurrent.atomic.AtomicReference;

public final class FormSource {
    /** The form to show; stays empty offline. */
    public final AtomicReference<FormConfig> formRef = new AtomicReference<FormConfig>();
    public final AtomicReference<y_2> builderProvider;

    public FormSource(y_2 builder) {
        builderProvider = new AtomicReference<y_2>(builder);
    }
}
