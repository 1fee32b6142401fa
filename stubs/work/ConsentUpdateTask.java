// Stand-in (offline) for the consent service: an information update. Offline it always succeeds;
// consent is required only when a test has set it (ConsentComponents.setConsentRequired).
package work;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentComponents;
import consent.FormConfig;

import request.RequestParameters;

import tasks.CompleteListener;

import thread.ExecutorHolder;

public final class ConsentUpdateTask implements Runnable {
    public final ExecutorHolder executorHolder;
    public final Activity activity;
    public final RequestParameters parameters;
    public final CompleteListener successListener;
    /**
     * Never called in this stub, unlike the real consent service, which reports a failed
     * information update through its failure listener.
     */
    public final e5.c_2 failureListener;

    public ConsentUpdateTask(ExecutorHolder executorHolder, Activity activity, RequestParameters parameters,
                             CompleteListener successListener, e5.c_2 failureListener) {
        this.executorHolder = executorHolder;
        this.activity = activity;
        this.parameters = parameters;
        this.successListener = successListener;
        this.failureListener = failureListener;
    }

    @Override
    public final void run() {
        ConsentComponents components = ConsentComponents.get(activity);
        SharedPreferences store = components.informationProvider.get().a.b;
        if (ConsentComponents.isConsentRequired() && store.getInt("consent_status", 0) != 3) {
            store.edit().putInt("consent_status", 2).apply();
            components.formSourceProvider.get().formRef.set(new FormConfig());
        }
        successListener.o();
    }
}
