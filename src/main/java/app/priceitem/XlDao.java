/*
 * Data access for the DbRoomXL table. The constructor creates an insertion adapter and the
 * statements for deleting one row by entity, updating one row and deleting all rows, all bound to
 * the same database. getAllItems runs a sorted query and copies each row into a PriceItem,
 * releasing the cursor and statement whatever happens.
 */
package app.priceitem;

import android.database.Cursor;

import com.milalio.android.other.konter.xl.DatabaseXL;

import java.util.ArrayList;

import insertion.EntityInsertionAdapter;
import room.RoomDatabase;
import room.RoomSQLiteQuery;
import dbutil.CursorUtil;
import dbutil.DbUtil;

public final class XlDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final XlEntityModifier deleteAdapter;
    public final XlDeleteStatement deleteAllStatement;
    public final XlEntityModifier updateAdapter;

    public XlDao(DatabaseXL database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(this, database, 13);
        // XlEntityModifier mode 0 deletes a row by id, and mode 1 updates every column of the row
        // with a matching id.
        this.deleteAdapter = new XlEntityModifier(database, 0);
        this.updateAdapter = new XlEntityModifier(database, 1);
        new XlDeleteStatement(database, 0);
        // Mode 1 builds the statement that deletes every row of DbRoomXL.
        this.deleteAllStatement = new XlDeleteStatement(database, 1);
    }

    public final ArrayList<PriceItem> getAllItems() {
        // Names that start with a letter sort first (the GLOB test is 1 for them, and DESC puts 1
        // before 0), then rows sort by nama. For example, names "b2", "a1" and "9" come out as
        // "a1", "b2", then "9".
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomXL ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        // A NULL nama makes the GLOB test NULL, which SQLite sorts lowest, so DESC puts such rows
        // after every non-letter name. GLOB and the default BINARY ordering are case-sensitive, so
        // "Banana" sorts before "apple".
        RoomDatabase db = this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, statement);
        try {
            // Same row-to-PriceItem mapping as SearchViewModel.searchItems, so a column rename
            // must change both.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            int additionalDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            ArrayList<PriceItem> list = new ArrayList<PriceItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                PriceItem item = new PriceItem();
                item.itemId = cursor.getInt(idIndex);
                item.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                item.address = cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex);
                item.description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                item.additionalDescription = cursor.isNull(additionalDescIndex) ? null : cursor.getString(additionalDescIndex);
                list.add(item);
            }
            return list;
        } finally {
            // Closing the cursor and releasing the statement in finally keeps both from leaking
            // when reading throws.
            cursor.close();
            statement.release();
        }
    }
}
