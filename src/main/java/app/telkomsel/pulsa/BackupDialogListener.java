/*
 * Handles a dialog button according to the action code passed at construction. 0 cancels the
 * dialog and 1 asks the system to create a new text document. Any other value asks it to pick an
 * existing text file. Both picker cases dismiss the dialog afterward.
 */
package app.telkomsel.pulsa;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;

public final class BackupDialogListener implements DialogInterface.OnClickListener {
   public final MainActivityTelkomsel activity;
   public final int action;

   public BackupDialogListener(MainActivityTelkomsel activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.action) {
         case 0: {
            dialog.cancel();
            return;
         }
         case 1: {
            // The result reaches the activity with request code 103 here and with 102 in the
            // default branch below.
            this.activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE), 103);
            dialog.dismiss();
            return;
         }
         default: {
            this.activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE), 102);
            dialog.dismiss();
            return;
         }
      }
   }
}
