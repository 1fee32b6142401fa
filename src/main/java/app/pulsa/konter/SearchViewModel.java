/*
 * Returns the DbRoomThree entries whose name matches keyword, or every entry when keyword is null
 * or empty. Callers set database and keyword before calling search. The keyword goes into a LIKE
 * query unchanged, and each matching row is mapped the same way EntryDao.getAllEntries maps its
 * rows.
 */
package app.pulsa.konter;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.three.DatabaseThree;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class SearchViewModel extends ViewModel {
    public DatabaseThree database;
    public String keyword;

    public final ArrayList search() {
        String text = this.keyword;
        // Null or "" skips the LIKE query and falls through to getAllEntries at the end.
        if (text != null && !text.equals("")) {
            EntryDao dao = this.database.getDao();
            String pattern = this.keyword;
            // The keyword is bound as is, with no wildcards added, so "abc" matches a name "ABC"
            // under SQLite's ASCII case-insensitive LIKE but not "abcd".
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomThree WHERE nama LIKE ?", 1);
            if (pattern == null) {
                query.bindNull(1);
            } else {
                query.bindString(pattern, 1);
            }
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DbUtil.query(roomDatabase, query);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
                int additionalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
                // Unlike getAllEntries there is no ORDER BY, so matches come in whatever order
                // SQLite returns them.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    DbRoomEntry dbRoomEntry = new DbRoomEntry();
                    dbRoomEntry.id = cursor.getInt(idIndex);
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
                // Closes the cursor and releases the query even when a column lookup throws.
                cursor.close();
                query.release();
            }
        }
        // This path returns rows with letter-initial names first, as ordered in getAllEntries.
        return this.database.getDao().getAllEntries();
    }
}
