/*
 * Answers a dialog button in one of three ways set by mode when built: mode 0 cancels the dialog,
 * mode 1 asks the system to create a new text document, and any other mode asks to pick existing
 * text content. The two document requests report back to the activity under request codes 103 and
 * 102.
 */
package ixnelin.dao;

import android.content.DialogInterface;
import android.content.Intent;

import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;

public final class ImportDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public final MainActivityIxnelin activity;

    public ImportDialogListener(final MainActivityIxnelin mainActivityIxnelin, final int mode) {
        this.mode = mode;
        this.activity = mainActivityIxnelin;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (this.mode) {
            case 0:
                dialogInterface.cancel();
                break;
            case 1:
                // CATEGORY_OPENABLE limits the choice to documents that can be opened as a stream;
                // the dialog is dismissed only after the request is sent.
                activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE), 103);
                dialogInterface.dismiss();
                break;
            default:
                activity.startActivityForResult(new Intent().setType("text/*").setAction(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE), 102);
                dialogInterface.dismiss();
                break;
        }
    }
}
