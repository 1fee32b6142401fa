/*
 * Returns all recorded process exit reasons for the caller, with no package, process or count
 * filter applied.
 */
package compat.accessibility;

import android.app.ActivityManager;

import java.util.List;

public abstract class ActivityManagerCompat {
    public static List getProcessExitReasons(ActivityManager manager) {
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
