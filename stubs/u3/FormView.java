// Stand-in (offline) for the consent service: the view a consent form page is shown in.
package u3;

import android.content.Context;
import android.view.View;

public final class FormView extends View {
    public FormView(Context context) {
        super(context);
    }

    /** Sends an event to the form page; offline there is no page, so nothing is sent. */
    public final void a(String event, String arguments) {
    }
}
