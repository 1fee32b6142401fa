/*
 * DialogInterface click handler for ExpenseHomeActivity that either deletes from the transaksi
 * table and then calls loadTransactions, or only dismisses. Kind 0 removes every row, kind 2
 * removes the row matching the static ExpenseHomeActivity.selectedId, and kinds 1, 3 and any other
 * value just dismiss.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import com.milalio.android.expense.ExpenseHomeActivity;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ExpenseHomeActivity activity;

    public HomeDialogClickListener(ExpenseHomeActivity activity, int v) {
        kind = v;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
                // Has no WHERE clause, so every row in transaksi is removed.
                db.execSQL("DELETE FROM transaksi");
                db.close();
                Toast.makeText(activity, "Data berhasil di hapus", Toast.LENGTH_LONG).show();
                // Runs after the delete, so it reads the table without the removed rows.
                activity.loadTransactions();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                SQLiteDatabase db3 = activity.dbHelper.getWritableDatabase();
                // selectedId goes through the Object[] argument as the value for the ? placeholder
                // rather than being joined into the SQL text.
                db3.execSQL("DELETE FROM transaksi WHERE transaksi_id = ?", new Object[]{ExpenseHomeActivity.selectedId});
                Toast.makeText(activity, "list telah di hapus", Toast.LENGTH_LONG).show();
                activity.loadTransactions();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                dialog.dismiss();
                break;
        }
    }
}
