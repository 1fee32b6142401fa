/*
 * Receives app-update and consent callbacks for MainActivity. a() logs the update info object.
 * When its availability is 2 and a pending intent exists, it starts that intent's sender for
 * result at most once per info object. It then fetches a new update-info task and attaches an
 * InstallResultHandler on the main executor. Availability 3 shows the activity's update snackbar
 * instead. g() shows the given consent form in a full-screen transparent dialog only when the
 * stored consent status is 2, and o() defers to the activity.
 */
package app.main;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.milalio.android.MainActivity;

import consent.ConsentException;
import consent.ConsentInfo;
import consent.MainThreads;

import x4.m_2;

public final class AppUpdateHandler implements e5.d_2,
        tasks.SuccessListener,
        tasks.CompleteListener {

    public final MainActivity activity;

    public AppUpdateHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        // The four fields are copied out only for the log line; only c drives the branching below.
        x4.a_2 updateInfo = (x4.a_2) obj;
        String packageName = updateInfo.a;
        int availableVersionCode = updateInfo.b;
        int updateAvailability = updateInfo.c;
        String installStatus = Integer.toString(updateInfo.d);
        Log.d("appUpdateInfo :", "packageName :" + packageName + ", availableVersionCode :" + availableVersionCode + ", updateAvailability :" + updateAvailability + ", installStatus :" + installStatus);
        // If value 2 has no pending intent, control falls through to the value-3 test, which
        // cannot match, so only the no-update log runs.
        if (updateAvailability == 2) {
            PendingIntent       pendingIntent = updateInfo.a(m_2.a());
            boolean answer2 = pendingIntent == null ? false : true;
            if (answer2) {
                try {
                    m_2 options = m_2.a();
                    PendingIntent       pendingIntent2 = updateInfo.a(options);
                    answer2 =  pendingIntent2 == null ? false : true;
                    // k is set before launching, so a repeat callback with the same info object
                    // skips the launch. 17326 is the request code the activity gets back with the
                    // result.
                    if (answer2 && !updateInfo.k) {
                        updateInfo.k = true;
                        activity.startIntentSenderForResult(updateInfo.a(options).getIntentSender(), 17326, null, 0, 0, 0, null);
                    }
                    // This runs even when the launch was skipped. The listener is added before
                    // notifyListeners, so a task that has already completed still delivers to
                    // InstallResultHandler.
                    tasks.PendingTask task = activity.appUpdateManager.getUpdateInfo();
                    InstallResultHandler installListener = new InstallResultHandler(activity);
                    task.listeners.add(new tasks.ListenerEntry(tasks.TaskExecutors.main, (tasks.SuccessListener) installListener));
                    task.notifyListeners();
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        if (updateAvailability == 3) {
            Log.d("Update", "3");
            MainActivity.showUpdateSnackbar(activity);
        } else {
            Log.d("NoUpdateAvailable", "update is not there ");
        }
    }

    @Override
    public final void g(u3.k_2 consentForm) {
            ConsentInfo information = activity.consentInformation;
            boolean answer = false;
            // requestStarted is read under the same lock that ConsentChecker uses.
            synchronized (information.lock) {
                answer = information.requestStarted;
            }
            int status = 0;
            // Without a started request the status stays 0, so nothing below runs.
            if (answer) {
                status = information.a.b.getInt("consent_status", 0);
            }
            if (status == 2) {
                ConsentChecker consentChecker = new ConsentChecker(this);
                Handler handler = MainThreads.handler;
                // The main-thread check throws before the form is touched.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Method must be call on main thread.");
                } else if (!consentForm.h.compareAndSet(false, true)) {
                    new ConsentException(true != consentForm.l ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).toError();
                } else {
                    // Lifecycle callbacks are registered and stored in k before the dialog exists.
                    u3.i_2 lifecycleCallbacks = new u3.i_2(consentForm, activity);
                    consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                    consentForm.k.set(lifecycleCallbacks);
                    consentForm.b.a = activity;
                    // The dialog uses a translucent no-title theme, cannot be cancelled, fills the
                    // screen, has a transparent background and is hardware accelerated.
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                    dialog.setContentView(consentForm.g);
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    if (window == null) {
                        new ConsentException("Activity with null windows is passed in.", 3).toError();
                    } else {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                        // The checker goes into j before dialog.show(), and the dialog is stored
                        // in f before the presented event is sent.
                        consentForm.j.set(consentChecker);
                        dialog.show();
                        consentForm.f = dialog;
                        consentForm.g.a("UMP_messagePresented", "");
                        return;
                    }
                }
                consentChecker.checkConsent();
            }
    }

    /** The consent information is up to date: the consent form is loaded and shown if needed. */
    @Override
    public final void o() {
        activity.showConsentForm();
    }
}
