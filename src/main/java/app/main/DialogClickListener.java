/*
 * Dialog button handler for MainActivity, with its behaviour fixed by an action code at
 * construction. 0 opens the login screen. 1 clears every default shared preference, restarts
 * MainActivity and shows a centred toast. 2 dismisses the dialog, and any other code cancels it.
 */
package app.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.Toast;

import com.milalio.android.MainActivity;
import com.milalio.android.formlogin.LoginActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivity      activity;

    public final int action;

    public DialogClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            switch (action) {
                case 0:
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // With CLEAR_TOP, an instance already in the task is reused and every activity
                    // above it is finished, instead of a new copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    break;
                case 1:
                    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the restarted activity already reads them empty.
                    pref.edit().clear().apply();
                    Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(i);
                    Toast toast = Toast.makeText(activity.getApplicationContext(), "profil di reset ke setelan awal", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    break;
                case 2:
                    dialog.dismiss();
                    dialog.dismiss();
                    break;
                default:
                    // Unlike dismiss, cancel also fires the dialog's OnCancelListener if one is
                    // set.
                    dialog.cancel();
            }
        }
}
