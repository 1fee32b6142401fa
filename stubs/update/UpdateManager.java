// Stand-in (offline) for the store update service: the update manager. One class for update.UpdateManager and x4.e_2.
package update;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tasks.PendingTask;

public final class UpdateManager {
    /** The update service. */
    public final x4.k_2 a;
    public final Context c;
    public final List<z4.b_2> listeners = new ArrayList<z4.b_2>();

    public UpdateManager(x4.k_2 service, Context context) {
        a = service;
        c = context;
    }

    /**
     * For tests: the state the update service reports from now on. By default (1, 0) there is no
     * update; (2, 0) one is available; (3, 11) one has been downloaded. Also clears
     * isUpdateCompleted.
     */
    public static void setUpdate(int updateAvailability, int installStatus) {
        x4.k_2.updateAvailability = updateAvailability;
        x4.k_2.installStatus = installStatus;
        x4.k_2.updateCompleted = false;
    }

    /** For tests: whether the update service was asked to complete (install) the update. */
    public static boolean isUpdateCompleted() {
        return x4.k_2.updateCompleted;
    }

    public final void registerListener(z4.b_2 listener) {
        listeners.add(listener);
    }

    public final PendingTask getUpdateInfo() {
        return a.requestUpdateInfo(c.getPackageName());
    }
}
