/*
 * Searches the axis table by name. A null or empty query returns the DAO's loadAll result. Any
 * other query runs a LIKE statement over the nama column and maps each cursor row into an
 * AxisEntity. The database field must be set before searchAxes is called.
 */
package app.pricelist;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class AxisSearchViewModel extends ViewModel {

    public String query;
    public DatabaseAxis database;

    public ArrayList searchAxes() {
        // Null and the empty string both mean no filter.
        if (query == null || query.equals("")) {
            return database.getAxisDao().loadAll();
        }

        // Rows whose name matches the query pattern
        DbRoomAxisDao dao = database.getAxisDao();
        String pattern = query;
        // The query text is bound unchanged as the LIKE pattern. Unless it contains % or _, only
        // names equal to it match, and SQLite LIKE ignores ASCII case.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomAxis WHERE nama LIKE ?", 1);
        if (pattern == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(pattern, 1);
        }
        RoomDatabase roomDatabase = (RoomDatabase) dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(roomDatabase, statement);
        ArrayList<AxisEntity> list;
        try {
            // Each column index is looked up once by name, and the loop then reads by index. A
            // missing column throws before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int namaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            int alamatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            int keteranganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            int deskripsiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AxisEntity entry = new AxisEntity();
                entry.id = cursor.getInt(idIndex);
                // Null text columns stay null rather than becoming empty strings.
                entry.nama = cursor.isNull(namaIndex) ? null : cursor.getString(namaIndex);
                entry.alamat = cursor.isNull(alamatIndex) ? null : cursor.getString(alamatIndex);
                entry.keterangan = cursor.isNull(keteranganIndex) ? null : cursor.getString(keteranganIndex);
                entry.deskripsiTambahan = cursor.isNull(deskripsiIndex) ? null : cursor.getString(deskripsiIndex);
                list.add(entry);
            }
        } finally {
            // The cursor is closed and the statement released even when mapping a row throws.
            cursor.close();
            statement.release();
        }
        return list;
    }
}
