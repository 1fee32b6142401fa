// Stand-in (offline) for the consent service: the view a consent form page is shown in. A click on it
// stands for the user's answer: consent given.
package u3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import consent.ConsentComponents;

public final class FormView extends View {
    public FormView(Context context, k_2 form) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // Consent is stored as obtained (status 3), the form's dialog closes and its dismiss
        // listener runs.
        setOnClickListener(view -> {
            ConsentComponents.get(context).informationProvider.get().a.b.edit().putInt("consent_status", 3).apply();
            form.f.dismiss();
            form.j.get().checkConsent();
        });
    }

    /** Sends an event to the form page; offline there is no page, so nothing is sent. */
    public final void a(String event, String arguments) {
    }
}
