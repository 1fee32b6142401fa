/*
 * Dialog click handler whose action, fixed at construction, decides what a click does. Action 0
 * cancels the dialog. Action 1 opens the system picker to create a text document, and any other
 * value opens a picker to choose existing text content. The picker result comes back to the
 * activity under request code 103 or 102 respectively.
 */
package app.priceitem;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.xl.MainActivityXL;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivityXL activity;

    public MainActivityDialogListener(MainActivityXL activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                // Uses cancel rather than dismiss, so any cancel listener set on the dialog also
                // runs.
                dialog.cancel();
                break;
            case 1: {
                Intent intent = new Intent()
                        .setType("text/*")
                        .setAction(Intent.ACTION_CREATE_DOCUMENT)
                        .addCategory(Intent.CATEGORY_OPENABLE);

                // The picker starts before the dialog is dismissed. The activity tells this result
                // apart from the other picker's by request code 103.
                activity.startActivityForResult(intent, 103);
                dialog.dismiss();
                break;
            }
            default:
                Intent intent = new Intent()
                        .setType("text/*")
                        .setAction(Intent.ACTION_GET_CONTENT)
                        .addCategory(Intent.CATEGORY_OPENABLE);

                activity.startActivityForResult(intent, 102);
                dialog.dismiss();
                break;
        }
    }
}
