// Stand-in (offline) for the store update service: update information.
package x4;

import android.app.PendingIntent;

public final class a_2 {
    public final String a;
    /** Available version code. */
    public final int b;
    /** Update availability: 1 none, 2 available, 3 in progress. */
    public final int c;
    /** Install status: 0 unknown, 4 installed, 11 downloaded. */
    public final int d;
    /** Set once the update flow has been started for this information. */
    public boolean k;
    private final PendingIntent updateIntent;

    public a_2(String packageName, int availableVersionCode, int updateAvailability, int installStatus, PendingIntent updateIntent) {
        a = packageName;
        b = availableVersionCode;
        c = updateAvailability;
        d = installStatus;
        this.updateIntent = updateIntent;
    }

    /** The intent that starts the update flow; null when there is no update. */
    public final PendingIntent a(m_2 options) {
        return updateIntent;
    }
}
