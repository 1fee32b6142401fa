package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The books' database: one file per kind (0 expense, 1 purchase, 2 sales), each with one table
 * transaksi whose columns are read by position.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String[] NAMES = {"expense_database", "pembelian_database", "penjualan_database"};

    public DatabaseHelper(Context context, int kind) {
        // kind must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException. Schema
        // version 1.
        super(context, NAMES[kind], null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // tanggal defaults to the insert date, so a row added without one gets today.
        db.execSQL("CREATE TABLE transaksi (transaksi_id INTEGER PRIMARY KEY AUTOINCREMENT, status TEXT, "
                + "jumlah INTEGER, keterangan TEXT, tanggal DATE DEFAULT CURRENT_DATE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
