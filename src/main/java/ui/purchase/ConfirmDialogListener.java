package ui.purchase;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;

public final class ConfirmDialogListener
        implements DialogInterface.OnClickListener {

    // Attributes
    public final int mode;
    public final DaftarPembelianHomeActivity activity;

    // Constructor
    public ConfirmDialogListener(DaftarPembelianHomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Override method of base interface
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Modes 1 and 3 change the database; 0, 2 and any other value only close the dialog.
        switch (mode) {
            case 0 : {
                // Dismissing twice has no further effect after the first call.
                dialogInterface.dismiss();
                dialogInterface.dismiss();
                return;
            }
            // Deletes the single row whose id is stored in the shared static selectedId, so that
            // value must be set before this dialog opens.
            case 1 : {
                // dismiss the defined dialog
                dialogInterface.dismiss();
                // execute the SQL query to delete the selected transaction
                activity.dbHelper.getWritableDatabase().execSQL(
                        "DELETE FROM transaksi WHERE transaksi_id = ?",
                        new Object[]{DaftarPembelianHomeActivity.selectedId});
                // display Toast message on the screen
                Toast.makeText(activity, "list telah dihapus", Toast.LENGTH_LONG).show();
                // reload the transaction list
                activity.loadTransactions();
                return;
            }
            case 2 : {
                dialogInterface.dismiss();
                return;
            }
            // Clears every purchase row with no filter, then closes the handle before reloading
            // the list.
            case 3 : {
                // dismiss the current dialog
                dialogInterface.dismiss();
                // users can delete in bulk
                SQLiteDatabase writableDatabase =  activity.dbHelper.getWritableDatabase();
                // execute query to delete all data in the transaction
                writableDatabase.execSQL("DELETE FROM transaksi");
                // closes access to the writeable database
                writableDatabase.close();
                // show Toast message on the screen
                Toast.makeText(activity, "Daftar pembelian telah di reset", Toast.LENGTH_LONG).show();
                // reload the transaction list
                activity.loadTransactions();
                return;
            }
            default : {
                // dismiss the chosen dialog
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
