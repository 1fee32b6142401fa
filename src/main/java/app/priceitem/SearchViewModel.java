/*
 * Returns the price items to show for the current search text. A non-empty query runs a LIKE query
 * on the nama column; otherwise the method falls back to the DAO's full, sorted list. The caller
 * must set both database and query before calling searchItems. A null database throws
 * NullPointerException.
 */
package app.priceitem;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.xl.DatabaseXL;

import java.util.ArrayList;

import room.RoomDatabase;
import room.RoomSQLiteQuery;
import dbutil.CursorUtil;
import dbutil.DbUtil;

public final class SearchViewModel extends ViewModel {
    public DatabaseXL database;
    public String query;

    public final ArrayList<PriceItem> searchItems() {
        String query = this.query;
        // A null or empty query counts as no search. The pattern is bound as given, with no %
        // added, so SQLite matches whole names ignoring ASCII case unless the text itself holds %
        // or _. For example, "nokia" matches "Nokia" but not "Nokia 3310".
        if (query != null && !query.equals("")) {
            XlDao dao = database.dao();
            String pattern = this.query;
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomXL WHERE nama LIKE ?", 1);
            if (pattern == null)
                statement.bindNull(1);
            else
                statement.bindString(pattern, 1);
            RoomDatabase db = dao.database;
            db.assertNotSuspendingTransaction();
            Cursor cursor = DbUtil.query(db, statement);
            try {
                // Column indexes are looked up by name once, before the loop. A missing column
                // throws rather than reading the wrong data.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
                int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
                int additionalDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
                // The list is sized to the row count so it does not grow while rows are copied.
                // Nullable text columns stay null rather than becoming empty strings.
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
                cursor.close();
                statement.release();
            }
        }

        return database.dao().getAllItems();
    }
}
