/*
 * Click handler for an import/export dialog button that, depending on its fixed option, cancels
 * the dialog or asks the system to pick a text document. On export it opens a create-document
 * picker, and on import a get-content picker. The owning MainActivityPhone receives the chosen
 * document in its activity result under the request code each branch passes.
 */
package app.phone;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.ponsel.MainActivityPhone;

public final class ImportExportDialogListener implements DialogInterface.OnClickListener {

    public final int option;
    public final MainActivityPhone activity;

    public ImportExportDialogListener(
            MainActivityPhone activity,
            // identifies which action to be done: 0 == cancel, 1 == export, anything else == import.
            int option
    ) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.option) {
            // cancel rather than dismiss, so any cancel listener set on the dialog also runs.
            case 0: {
                dialog.cancel();
                return;
            }
            case 1: {
                // CATEGORY_OPENABLE limits choices to documents the app can open as a stream; the
                // result returns to the activity with request code 103.
                this.activity.startActivityForResult(
                        new Intent()
                                .setType("text/*")
                                .setAction(Intent.ACTION_CREATE_DOCUMENT)
                                .addCategory(Intent.CATEGORY_OPENABLE),
                        103
                );
                dialog.dismiss();
                return;
            }
            // Any option other than 0 or 1 lands here, so an unexpected value such as 5 still
            // starts the import picker, whose result comes back under 102.
            default: {
                this.activity.startActivityForResult(
                        new Intent()
                                .setType("text/*")
                                .setAction(Intent.ACTION_GET_CONTENT)
                                .addCategory(Intent.CATEGORY_OPENABLE),
                        102
                );
                dialog.dismiss();
            }
        }
    }
}
