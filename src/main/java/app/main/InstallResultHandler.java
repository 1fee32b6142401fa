/*
 * Handles task results for MainActivity. i() takes a finished review task. When task2.d() is true
 * it stores the result on the activity, then either completes a fresh task in place or launches
 * the Play Core dialog wrapper with the confirmation intent and a result receiver. It then
 * attaches the same follow-up listeners to whichever task it got. a() shows the update snackbar
 * when the info's d equals 11; b() ignores form errors.
 */
package app.main;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.y_2;

import com.milalio.android.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import consent.FormError;

import h.q_2;

import review.ReviewResult;

import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.TaskExecutors;
import tasks.TaskSource;

public final class InstallResultHandler implements e5.c_2,  tasks.SuccessListener,
        x3.b_2 {

    public final MainActivity activity;

    public InstallResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void i(PendingTask  task2) {
            if ( task2.d()) {
                activity.reviewInfo = (ReviewResult) task2.c();
                y_2 reviewManager = activity.reviewManager;
                b5.b_2 reviewInfo = (b5.b_2) activity.reviewInfo;
                PendingTask task;
                // When b is set nothing is launched. The new task is completed under its lock with
                // a null result, and its listeners are then told.
                if (reviewInfo.b) {
                    task = new PendingTask();
                    synchronized (task.a) {
                        task.e();
                        task.c = true;
                        task.d = null;
                    }
                    task.listeners.b(task);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a);
                    // The wrapper gets the decor view's current system UI visibility flags plus a
                    // receiver bound to the manager's handler and a new TaskSource.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskSource source = new TaskSource();
                    intent.putExtra("result_receiver", new b5.c_2((Handler) reviewManager.e, source));
                    activity.startActivity(intent);
                    task = source.task;
                }
                // Listeners are added and notifyListeners is called right away, so the already
                // completed in-place task still delivers to them.
                h3.f_2 flowListener = new h3.f_2(19, this);
                task.listeners.add(new ListenerEntry(TaskExecutors.main, flowListener));
                task.notifyListeners();
                q_2 v = new q_2(12, this);
                task.addCallback(v);
            }
    }

    @Override
    public final void a(Object obj) {
        if (((x4.a_2) obj).d == 11) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }

    @Override
    public final void b(FormError fragment) {
    }
}
