/*
 * Handles taps in a menu dialog on the purchase list screen. Mode 0 closes the dialog and opens
 * the edit screen. Any other mode closes it and builds a dialog through l_2, with
 * ConfirmDialogListener instances in modes 1 and 2 attached to the "Ya" and "Batal" labels.
 */
package ui.purchase;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.l_2;

import com.milalio.android.jualbeli.buy.DaftarPembelianEditActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;

public final class EditMenuListener
        implements View.OnClickListener {

    // Attributes
    public final int mode;
    public final Dialog dialog;

    public final DaftarPembelianHomeActivity
            activity;

    // Constructor
    public EditMenuListener(DaftarPembelianHomeActivity homeActivity,
                            Dialog dialog, int funMode) {
        mode = funMode;
        activity = homeActivity;
        this.dialog = dialog;
    }

    // Override method of base class
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 : {
                dialog.dismiss();
                // launch to edit activity
                Intent intent = new Intent(activity, DaftarPembelianEditActivity.class);
                // start edit activity
                activity.startActivity(intent);
                return;
            }
            default : {
                dialog.dismiss();
                // ask for confirmation before deleting the list
                l_2 builder = new l_2(activity);
                builder.n("Konfirmasi");
                builder.k("Hapus List ini?");
                // In mode 1 the listener deletes the transaksi row whose id equals the static
                // DaftarPembelianHomeActivity.selectedId and reloads the list, so selectedId must
                // already hold the chosen row. Mode 2 only dismisses.
                builder.m("Ya", new ConfirmDialogListener(activity, 1));
                builder.l("Batal", new ConfirmDialogListener(activity, 2));
                // show built dialog
                builder.o();
            }
        }
    }
}
