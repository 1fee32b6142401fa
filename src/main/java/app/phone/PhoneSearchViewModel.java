/*
 * Returns phones matching a search term, or every phone when there is no term. The caller sets
 * query and database before calling searchPhones. A non-empty term runs a LIKE query against the
 * DAO's database and maps rows exactly as PhoneDao.getAllPhones does. A null or empty term falls
 * through to getAllPhones with its letter-first ordering.
 */
package app.phone;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.ponsel.DatabasePhone;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * PhoneSearch ViewModel
 */
public final class PhoneSearchViewModel extends ViewModel {

    /**
     * Bound unchanged as the LIKE pattern, so the caller must add wildcards; e.g. "sa%" matches
     * names starting with "sa", while "sa" alone matches only a name equal to it, ignoring ASCII
     * case under SQLite's default LIKE.
     */
    public String query;

    /**
     * Must be set before searchPhones runs; it is dereferenced on every path.
     */
    public DatabasePhone database;

    public final ArrayList searchPhones() {
        String query = this.query;
        if (query != null) {
            if (!query.equals("")) {
                PhoneDao phoneDao = this.database.phoneDao();
                String query2 = this.query;
                // This query has no ORDER BY, so matches come back in no set order, unlike the
                // full list.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                        "SELECT * FROM DbRoomPhone WHERE nama LIKE ?",
                        1
                );
                if (query2 == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(query2, 1);
                }
                RoomDatabase roomDatabase = phoneDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query3 = DbUtil.query(roomDatabase, acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query3, "nama");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query3, "alamat");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query3, "keterangan");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query3, "deskripsitambahan");
                    ArrayList arrayList = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        PhoneEntry phoneEntry = new PhoneEntry();
                        phoneEntry.id = query3.getInt(columnIndexOrThrow);
                        phoneEntry.name = query3.isNull(columnIndexOrThrow2) ? null : query3.getString(columnIndexOrThrow2);
                        phoneEntry.address = query3.isNull(columnIndexOrThrow3) ? null : query3.getString(columnIndexOrThrow3);
                        phoneEntry.note = query3.isNull(columnIndexOrThrow4) ? null : query3.getString(columnIndexOrThrow4);
                        phoneEntry.extraDescription = query3.isNull(columnIndexOrThrow5) ? null : query3.getString(columnIndexOrThrow5);
                        arrayList.add(phoneEntry);
                    }
                    // No match gives an empty list, not a fallback to all phones.
                    return arrayList;
                } finally {
                    query3.close();
                    acquire.release();
                }

            }
        }

        // Reached for a null or empty term.
        return this.database.phoneDao().getAllPhones();
    }
}
