/*
 * Callback object for the consent dialog. checkConsent reads requestStarted under the consent
 * info's lock, reads the stored status only if a request started, and in every case then asks the
 * activity to show its consent form.
 */
package app.main;

import com.milalio.android.MainActivity;

import consent.ConsentInfo;

public final class ConsentChecker {

    public final AppUpdateHandler handler;

    public ConsentChecker(AppUpdateHandler handler) {
        this.handler = handler;
    }

    public final void checkConsent() {
        MainActivity activity = handler.activity;
        ConsentInfo information = activity.consentInformation;
        boolean answer = false;
        synchronized (information.lock) {
            answer = information.requestStarted;
        }
        if (answer) {
            information.a.b.getInt("consent_status", 0);
        }
        activity.showConsentForm();
    }
}
