// Stand-in (offline) for the store update service. It reports the state a test sets (UpdateManager.setUpdate); by default no update.
package x4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import consent.TaskFactory;

import failure.ReviewException;

import logging.PlayLogger;

import service.ServiceClient;

import tasks.PendingTask;
import tasks.TaskSource;

public final class k_2 {
    public static final PlayLogger e = new PlayLogger("AppUpdateService");
    public static int updateAvailability = 1;
    public static int installStatus = 0;
    public static boolean updateCompleted;

    /** The store connection. */
    public final ServiceClient a = new ServiceClient(e);
    public final Context context;

    public k_2(Context context) {
        this.context = context;
    }

    /** The task a request fails with when there is no store connection. */
    public static PendingTask c() {
        return TaskFactory.forException(new ReviewException(-9, 0));
    }

    public final PendingTask requestUpdateInfo(String packageName) {
        PendingIntent updateIntent = null;
        if (updateAvailability == 2) {
            // The update flow offline is the app's store page.
            updateIntent = PendingIntent.getActivity(context, 0,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), PendingIntent.FLAG_IMMUTABLE);
        }
        PendingTask task = new PendingTask();
        task.setResult(new a_2(packageName, 0, updateAvailability, installStatus, updateIntent));
        return task;
    }

    /** Installs the downloaded update; offline this only records the request. */
    public final void completeUpdate(String packageName, TaskSource source) {
        updateCompleted = true;
        updateAvailability = 1;
        installStatus = 4;
        source.task.setResult(null);
    }
}
