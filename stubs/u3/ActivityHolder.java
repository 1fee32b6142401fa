// Stand-in (offline) for the consent service: holds the activity a consent form is shown on.
package u3;

import android.app.Activity;

public final class ActivityHolder {
    public Activity a;
}
