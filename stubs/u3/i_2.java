// Stand-in (offline) for the consent service: activity callbacks registered while a consent form shows.
package u3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class i_2 implements Application.ActivityLifecycleCallbacks {
    public final k_2 form;
    public final Activity activity;

    public i_2(k_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
