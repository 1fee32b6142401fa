/*
 * Dialog button handler for the sales list screen, where mode picks the action. Modes 1 and 3
 * delete from the transaksi table, one row or every row, then show a toast and reload the list
 * through loadTransactions. Other modes only dismiss the dialog.
 */
package sell.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;

public final class SellHomeDialogListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final DaftarPenjualanHomeActivity activity;

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (mode) {
		case 0:
			dialogInterface.dismiss();
			dialogInterface.dismiss();
			return;
		case 1:
			dialogInterface.dismiss();
			// selectedId is bound as a parameter and matched against transaksi_id, so only that
			// one row is deleted.
			this.activity.databaseHelper.getWritableDatabase().execSQL("DELETE FROM transaksi WHERE transaksi_id = ?", new Object[]{DaftarPenjualanHomeActivity.selectedId});
			Toast.makeText(this.activity, "list telah dihapus", Toast.LENGTH_LONG).show();
			// The reload runs after the delete, so the list no longer shows the removed row.
			this.activity.loadTransactions();
			return;
		case 2:
			dialogInterface.dismiss();
			return;
		case 3:
			dialogInterface.dismiss();
			// Unlike mode 1 this removes every row in transaksi, and it closes this database
			// handle before the toast and reload.
			SQLiteDatabase writableDatabase = this.activity.databaseHelper.getWritableDatabase();
			writableDatabase.execSQL("DELETE FROM transaksi");
			writableDatabase.close();
			Toast.makeText(this.activity, "Daftar penjualan telah di reset", Toast.LENGTH_LONG).show();
			this.activity.loadTransactions();
			return;
		default:
			dialogInterface.dismiss();
			return;
		}
	}

	public SellHomeDialogListener(DaftarPenjualanHomeActivity daftarPenjualanHomeActivity, int i) {
		mode = i;
		activity = daftarPenjualanHomeActivity;
	}
}
