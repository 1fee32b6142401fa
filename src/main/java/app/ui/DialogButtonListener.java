package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Click listener of the home screen's dialogs; kind 2 is the exit dialog's "No", which closes it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;
    public final Dialog dialog;

    /**
     * dialog is the one kind 2 dismisses, so it must be non-null for that kind.
     */
    public DialogButtonListener(Activity activity, int kind, Dialog dialog) {
        this.activity = activity;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 2 does anything; other kinds leave the dialog open.
        switch (kind) {
            case 2:
                dialog.dismiss();
                break;
        }
    }
}
