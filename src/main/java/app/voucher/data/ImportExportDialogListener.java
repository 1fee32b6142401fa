/*
 * Handles a dialog button whose action is fixed by which at construction. A value of 0 cancels the
 * dialog. A value of 1 starts a create-document picker for text with request code 103, and any
 * other value starts a get-content picker with code 102; both then dismiss the dialog.
 */
package app.voucher.data;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.voucher.MainActivityVoucher;

public final class ImportExportDialogListener implements android.content.DialogInterface.OnClickListener {
    public final int which;
    public final MainActivityVoucher activity;

    public ImportExportDialogListener(MainActivityVoucher activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.which) {
            case 0:
                // cancel also fires any cancel listener, which dismiss does not.
                dialogInterface.cancel();
                return;

            case 1:
                this.activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE),
                        103);
                dialogInterface.dismiss();
                return;

            default:
                this.activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE),
                        102);
                dialogInterface.dismiss();
        }
    }
}
