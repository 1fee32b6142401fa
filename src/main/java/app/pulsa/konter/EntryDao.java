/*
 * Gives access to the DbRoomThree table. The constructor ties an insertion adapter, delete-by-id
 * and update adapters, and a delete-all statement to one database. getAllEntries reads every row
 * in a fixed order, maps each row's five columns onto a new DbRoomEntry and releases its cursor
 * and query when done.
 */
package app.pulsa.konter;

import android.database.Cursor;

import com.milalio.android.other.konter.three.DatabaseThree;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import insertion.EntityInsertionAdapter;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class EntryDao {
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Kind 1 runs "DELETE FROM DbRoomThree" with no WHERE clause, so executing it removes every
     * row.
     */
    public final EntryDeleteStatement deleteAllStatement;
    /**
     * Kind 0 deletes the row whose id matches the bound entity; updateAdapter's kind 1 rewrites
     * all five columns of that row.
     */
    public final EntryMutationStatement deleteAdapter;
    public final RoomDatabase database;
    public final EntryMutationStatement updateAdapter;

    public EntryDao(DatabaseThree databaseThree) {
        this.database = databaseThree;
        this.insertionAdapter = new EntityInsertionAdapter(this, databaseThree, 11);
        this.deleteAdapter = new EntryMutationStatement(databaseThree, 0);
        this.updateAdapter = new EntryMutationStatement(databaseThree, 1);
        new EntryDeleteStatement(databaseThree, 0);
        this.deleteAllStatement = new EntryDeleteStatement(databaseThree, 1);
    }

    public final ArrayList getAllEntries() {
        // Rows whose nama matches GLOB '[A-Za-z]*' come first, then the rest, each group ordered by
        // nama; a nama '12' starts with a digit, so it falls in the second group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomThree ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(roomDatabase, query);
        try {
            // Throws if any of the five columns is absent, so a changed schema fails before a
            // single row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            int additionalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            // Sized to the row count up front, so the list never has to grow while the loop fills
            // it.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                DbRoomEntry dbRoomEntry = new DbRoomEntry();
                dbRoomEntry.id = cursor.getInt(idIndex);
                // Declared inside the loop, so it starts as null for each row and stays null when
                // deskripsitambahan is NULL.
                String additionalDescription = null;
                dbRoomEntry.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                dbRoomEntry.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                dbRoomEntry.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                if (!cursor.isNull(additionalDescriptionIndex)) {
                    additionalDescription = cursor.getString(additionalDescriptionIndex);
                }
                dbRoomEntry.additionalDescription = additionalDescription;
                arrayList.add(dbRoomEntry);
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup throws, so the cursor is always closed and the
            // acquired query is released back for reuse.
            cursor.close();
            query.release();
        }
    }
}
