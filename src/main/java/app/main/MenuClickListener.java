/*
 * Click handler for MainActivity menu items, with the target chosen by an action code fixed at
 * construction. Most codes start one screen with FLAG_ACTIVITY_CLEAR_TOP, so an existing copy in
 * the task comes forward and screens above it close. Code 6 leaves the app by opening the home
 * screen, finishing the activity and ending the process. Code 7 asks the update manager's service
 * to complete an update by posting work to the connection's handler. Any code without its own case
 * opens the default screen.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.milalio.android.MainActivity;
import com.milalio.android.expense.ExpenseHomeActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;
import com.milalio.android.other.konter.axis.MainActivityAxis;
import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;
import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;
import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;
import com.milalio.android.other.konter.three.MainActivityThree;
import com.milalio.android.other.konter.voucher.MainActivityVoucher;
import com.milalio.android.other.konter.xl.MainActivityXL;
import com.milalio.android.other.ponsel.MainActivityPhone;

import service.ServiceClient;

import tasks.TaskSource;

import update.UpdateManager;

public final class MenuClickListener implements View.OnClickListener {

        public final MainActivity activity;
        public final int action;


        public MenuClickListener(MainActivity activity, int action) {
            this.action = action;
            this.activity = activity;
        }

            @Override
            public final void onClick(View v) {
                // Codes 0 to 5 and 8 to 11 each open one fixed activity class. Which button shows
                // which screen depends only on the code passed in by the constructor's caller.
                switch (action) {
                    case 0:
                        Intent intent = new Intent(activity, MainActivityThree.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        break;
                    case 1:
                        Intent intent1 = new Intent(activity, MainActivityVoucher.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent1);
                        break;
                    case 2:
                        Intent intent2 = new Intent(activity, MainActivityPhone.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent2);
                        break;
                    case 3:
                        // Codes 3, 4 and 5 open DaftarPenjualanHomeActivity,
                        // DaftarPembelianHomeActivity and ExpenseHomeActivity.
                        Intent intent3 = new Intent(activity, DaftarPenjualanHomeActivity.class);
                        intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent3);
                        break;
                    case 4:
                        Intent intent4 = new Intent(activity, DaftarPembelianHomeActivity.class);
                        intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent4);
                        break;
                    case 5:
                        Intent intent5 = new Intent(activity, ExpenseHomeActivity.class);
                        intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent5);
                        break;
                    case 6:
                        // ACTION_MAIN with CATEGORY_HOME brings up the launcher before the
                        // activity finishes. The user therefore lands on the home screen and not
                        // on an earlier activity while System.exit(0) ends the process, and the
                        // break after it is never reached.
                        Intent startMain = new Intent(Intent.ACTION_MAIN);
                        startMain.addCategory(Intent.CATEGORY_HOME);
                        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(startMain);
                        activity.finish();
                        System.exit(0);
                        break;
                    case 7:
                        UpdateManager updateManager = activity.appUpdateManager;
                        // The package name comes from the manager's context and is logged and
                        // passed to the inner task.
                        String packageName = updateManager.c.getPackageName();
                        x4.k_2 updateService = updateManager.a;
                        ServiceClient phoneskyConnection = updateService.a;
                        // With no connection, x4.k_2.c() is called and nothing is posted.
                        if (phoneskyConnection == null) {
                            x4.k_2.c();
                        } else {
                            x4.k_2.e.debug("completeUpdate(%s)", new Object[]{packageName});
                            // One TaskSource fills both listener slots of both tasks. The inner
                            // task, with last argument 1, holds the service and package name. The
                            // outer one, with last argument 2, wraps it with the connection and is
                            // the only one posted, so the work runs on the connection's handler
                            // thread.
                            TaskSource completeListener = new TaskSource();
                            x4.g_2 updateTask = new x4.g_2(updateService, completeListener, completeListener, packageName, 1);
                            x4.g_2 postedTask = new x4.g_2(phoneskyConnection, completeListener, completeListener, updateTask, 2);
                            phoneskyConnection.getHandler().post(postedTask);
                        }
                        break;
                    case 8:
                        // Codes 8 to 11 open the remaining four screens of the same kind.
                        Intent intent6 = new Intent(activity, MainActivityAxis.class);
                        intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent6);
                        break;
                    case 9:
                        Intent intent7 = new Intent(activity, MainActivityIndosatnew.class);
                        intent7.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent7);
                        break;
                    case 10:
                        Intent intent8 = new Intent(activity, MainActivityXL.class);
                        intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent8);
                        break;
                    case 11:
                        Intent intent9 = new Intent(activity, MainActivityIxnelin.class);
                        intent9.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent9);
                        break;
                    // Default covers 12 and above and every negative code, and opens the same
                    // screen for all of them.
                    default:
                        Intent intent0 = new Intent(activity, MainActivityTelkomsel.class);
                        intent0.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent0);
                }
            }
}
