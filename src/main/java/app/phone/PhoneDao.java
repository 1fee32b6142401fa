/*
 * Reads and writes the DbRoomPhone table through a Room-style database. The constructor builds one
 * adapter or statement per kind of write, each bound to the same database, and getAllPhones runs a
 * raw query and maps each cursor row to a PhoneEntry. PhoneSearchViewModel takes the database
 * field from here to run its own search with the same row mapping.
 */
package app.phone;

import android.database.Cursor;

import com.milalio.android.other.ponsel.DatabasePhone;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import insertion.EntityInsertionAdapter;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class PhoneDao {

    /**
     * Shared by every adapter and query here and read directly by PhoneSearchViewModel.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final PhoneEntityWriter deleteAdapter;
    public final PhoneEntityWriter updateAdapter;
    /**
     * Built with kind 1, so it issues the unfiltered delete and empties the whole table.
     */
    public final PhoneDeleteStatement deleteAllStatement;

    public PhoneDao(DatabasePhone databasePhone) {
        this.database = databasePhone;
        this.insertAdapter = new EntityInsertionAdapter(this, databasePhone, 14);
        this.deleteAdapter = new PhoneEntityWriter(databasePhone, 0);
        this.updateAdapter = new PhoneEntityWriter(databasePhone, 1);
        new PhoneDeleteStatement(databasePhone, 0);
        this.deleteAllStatement = new PhoneDeleteStatement(databasePhone, 1);
    }

    /**
     * Rows whose nama matches a leading letter sort first, since GLOB yields 1 for them and
     * DESC puts 1 before 0; ties are ordered by nama.
     */
    public final ArrayList getAllPhones() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomPhone ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        RoomDatabase roomDatabase = this.database;
        // Raises an error if called from inside a suspending transaction, so a blocking read
        // cannot run there.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor query = DbUtil.query(roomDatabase, acquire);
        try {
            // Column positions are resolved once before the loop and throw if a column is absent,
            // so a schema rename fails here rather than reading wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "nama");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "alamat");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "keterangan");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "deskripsitambahan");
            // An empty table gives a count of 0 and returns an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                PhoneEntry phoneEntry = new PhoneEntry();
                phoneEntry.id = query.getInt(columnIndexOrThrow);
                // Text columns that hold SQL NULL become null fields rather than empty strings.
                phoneEntry.name = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                phoneEntry.address = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                phoneEntry.note = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                phoneEntry.extraDescription = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                arrayList.add(phoneEntry);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
