package app.pricelist;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.axis.MainActivityAxis;

/**
 * One dialog listener for three buttons: option 0 cancels, 1 creates a text document, and any
 * other value opens one.
 */
public final class FilePickerListener implements DialogInterface.OnClickListener {

    public final MainActivityAxis activity;
    public final int option;

    public FilePickerListener(MainActivityAxis mainActivityAxis, int value) {
        this.option = value;
        this.activity = mainActivityAxis;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (option) {
            case 0:
                dialog.cancel();
                break;

            // Request code 103 is for the new document, kept apart from 102 so the activity can
            // tell a save from an open in its result.
            case 1:
                Intent intent = new Intent()
                        .setType("text/*")
                        .setAction("android.intent.action.CREATE_DOCUMENT")
                        .addCategory("android.intent.category.OPENABLE");

                activity.startActivityForResult(intent, 103);

                // Dismissed after the launch, so the picker starts even while the dialog closes.
                dialog.dismiss();
                break;

            default:
                intent = new Intent()
                        .setType("text/*")
                        .setAction("android.intent.action.GET_CONTENT")
                        .addCategory("android.intent.category.OPENABLE");

                activity.startActivityForResult(intent, 102);

                dialog.dismiss();
        }
    }
}
