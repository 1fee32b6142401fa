/*
 * Handles the two actions of a popup on the sales list. Mode 0 opens the edit screen; any other
 * mode asks for delete confirmation. Both first dismiss the given dialog.
 */
package sell.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.milalio.android.jualbeli.sell.DaftarPenjualanEditActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;

public final class SellHomeMenuClickListener implements View.OnClickListener {
	public final int mode;
	public final DaftarPenjualanHomeActivity activity;
	public final Dialog dialog;

	@Override
	public final void onClick(View view) {
		switch (mode) {
		case 0:
			dialog.dismiss();
			activity.startActivity(new Intent(activity, DaftarPenjualanEditActivity.class));
			return;
		default:
			dialog.dismiss();
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("Konfirmasi");
			builder.setMessage("Hapus List ini?");
			// Ya maps to SellHomeDialogListener mode 1, which deletes the selected row; Batal maps
			// to mode 2, which only dismisses.
			builder.setPositiveButton("Ya", new SellHomeDialogListener(activity, 1));
			builder.setNegativeButton("Batal", new SellHomeDialogListener(activity, 2));
			builder.show();
			return;
		}
	}

	public SellHomeMenuClickListener(DaftarPenjualanHomeActivity daftarPenjualanHomeActivity, Dialog dialog, int i) {
		mode = i;
		activity = daftarPenjualanHomeActivity;
		this.dialog = dialog;
	}
}
