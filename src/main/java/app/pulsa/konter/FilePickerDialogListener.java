/*
 * Handles a dialog button by mode: 0 cancels the dialog, 1 asks the system to create a new text
 * document under request code 103, and any other value picks an existing text file under 102.
 * After launching the picker, the dialog is dismissed.
 */
package app.pulsa.konter;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.three.MainActivityThree;

public final class FilePickerDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivityThree activity;

    public FilePickerDialogListener(MainActivityThree mainActivityThree, int mode) {
        this.mode = mode;
        this.activity = mainActivityThree;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                // cancel, unlike dismiss, also fires the dialog's cancel listener.
                dialogInterface.cancel();
                return;
            case 1:
                // The chosen document comes back to the activity's onActivityResult, told apart
                // from the open case by request code 103.
                activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE), 103);
                dialogInterface.dismiss();
                return;
            default:
                activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE), 102);
                dialogInterface.dismiss();
                return;
        }
    }
}
