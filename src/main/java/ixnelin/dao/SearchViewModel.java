/*
 * Answers a name search over DbRoomIxnelin using the query and database fields set from outside;
 * the database must be set before search runs, or the call throws. A null or empty query returns
 * the whole table through IxnelinDao.getAll, in its letter-first order. Any other query runs a
 * LIKE match on nama with no ORDER BY, through the database the DAO holds, and maps rows to
 * IxnelinEntity the same way getAll does.
 */
package ixnelin.dao;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class SearchViewModel extends ViewModel {
    /**
     * Bound to LIKE as typed: no wildcards are added around it.
     */
    public String query;

    public DatabaseIxnelin database;

    public final ArrayList<IxnelinEntity> search() {
        if (query == null || query.equals("")) return database.getIxnelinDao().getAll();
        else {
            final IxnelinDao dbRoomAppDao = database.getIxnelinDao();
            final String query2 = query;
            // The pattern is the bound query alone, so without % only whole names match: in
            // SQLite, "ab" matches nama "AB" because ASCII case is ignored, but not "Cabin", while
            // "%ab%" matches both.
            final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomIxnelin WHERE nama LIKE ?", 1);
            if (query2 == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(query2, 1);
            }
            // Queries through the database the DAO holds, not through the field of this class.
            final RoomDatabase db = dbRoomAppDao.database;
            db.assertNotSuspendingTransaction();
            final Cursor cursor = DbUtil.query(db, statement);
            try {
                // The row mapping is the same as in IxnelinDao.getAll, so both must change
                // together if the columns change.
                final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
                final int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
                final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
                final int additionalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
                // A query that matches no row yields an empty list.
                final ArrayList<IxnelinEntity> list = new ArrayList<IxnelinEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final IxnelinEntity dbRoomApp = new IxnelinEntity(null, null, null, null);
                    dbRoomApp.id = cursor.getInt(idIndex);
                    dbRoomApp.name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                    dbRoomApp.address = (cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                    dbRoomApp.description = (cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                    dbRoomApp.additionalDescription = (cursor.isNull(additionalDescriptionIndex) ? null : cursor.getString(additionalDescriptionIndex));
                    list.add(dbRoomApp);
                }
                return list;
            } finally {
                // Closed and released in a finally block, so a failed mapping still frees both.
                cursor.close();
                statement.release();
            }
        }
    }
}
