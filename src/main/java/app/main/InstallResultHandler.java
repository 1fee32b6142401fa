package app.main;

import android.content.Intent;
import android.os.Handler;

import androidx.appcompat.widget.y_2;
import androidx.fragment.app.l_2;

import com.milalio.android.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import h.q_2;

/**
 * Handles the finished review-info task and install-state updates for MainActivity.
 */
public final class InstallResultHandler implements e5.c_2,  x3.d_2,
        x3.b_2 {

    public final MainActivity activity;

    public InstallResultHandler(MainActivity asd) {
        activity = asd;
    }

    @Override
    public final void i(x3.i_2  task2) {
        MainActivity asd = this.activity;
            if ( task2.d()) {
                Object obj2 = task2.c();
                asd.appUpdateManager = (b5.a_2) obj2;
                y_2 reviewManager = asd.reviewManager;
                b5.a_2      info = asd.appUpdateManager;
                b5.b_2 reviewInfo = (b5.b_2) info;
                x3.i_2 task;
                // When the b flag is set the flow is skipped and an already-completed task is
                // used, so the listeners below still fire.
                if (reviewInfo.b) {
                    task = new x3.i_2();
                    synchronized (task.a) {
                        task.e();
                        task.c = true;
                        task.d = null;
                    }
                    task.b.b(task);
                } else {
                    Intent intent = new Intent(asd, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a);
                    intent.putExtra("window_flags", asd.getWindow().getDecorView().getWindowSystemUiVisibility());
                    Object obj = new x3.e_2();
                    intent.putExtra("result_receiver", new b5.c_2((Handler) reviewManager.e, (x3.e_2) obj));
                    asd.startActivity(intent);
                    // The task finishes when the wrapper activity answers through the result
                    // receiver.
                    task = ((x3.e_2) obj).a;
                }
                h3.f_2 asd2 = new  h3.f_2(19, this);
                task.b.a(new x3.g_2(x3.f_2.a, asd2));
                task.f();
                q_2 v = new q_2(12, this);
                task.a(v);
            }
    }

    @Override
    public final void a(Object obj) {
        // Install status 11 shows the update snackbar; all other statuses are ignored.
        if (((x4.a_2) obj).d == 11) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }

    @Override
    public final void b(l_2 fragment) {
    }
}
