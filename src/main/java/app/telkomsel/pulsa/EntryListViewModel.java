/*
 * Holds a database and a search keyword and returns the matching price entries. A null or empty
 * keyword delegates to the DAO's full, sorted list. Any other keyword runs a LIKE query on the
 * name column through the DAO's database and maps each row to a PriceEntry the same way the DAO
 * does.
 */
package app.telkomsel.pulsa;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class EntryListViewModel extends ViewModel {

	public DatabaseTelkomsel database;
	public String keyword;

	public final ArrayList searchEntries() {
		if (this.keyword == null || this.keyword.equals("")) {
			return this.database.getTelkomselDao().getEntries();
		}
		EntryDao dao = this.database.getTelkomselDao();
		String keyword = this.keyword;
		// The keyword is bound as the whole pattern, so it is used exactly as given. "abc" finds
		// names equal to abc, ignoring ASCII case, while "%abc%" finds any name containing it.
		// This query has no ORDER BY, unlike the full list.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomTelkomsel WHERE nama LIKE ?", 1);
		if ((keyword == null)) {
			query.bindNull(1);
		} else {
			query.bindString(keyword ,1);
		}
		RoomDatabase roomDatabase = dao.database;
		roomDatabase.assertNotSuspendingTransaction();
		Cursor cursor = DbUtil.query(roomDatabase, query);
		try {
			int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow (cursor,"id");
			int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow (cursor, "nama");
			int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow (cursor, "alamat");
			int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow (cursor, "keterangan");
			int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow (cursor, "deskripsitambahan");
			// An empty result gives an empty list, and each NULL text column becomes a null field.
			ArrayList arrayList = new ArrayList(cursor.getCount());
			while (cursor.moveToNext()) {
				PriceEntry priceEntry = new PriceEntry(null, null, null, null);
				priceEntry.id = cursor.getInt(columnIndexOrThrow);
				priceEntry.name = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
				priceEntry.address = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
				priceEntry.description = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
				priceEntry.additionalDescription = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
				arrayList.add(priceEntry);
			}
			return arrayList;
		} finally {
			// The cursor and query are released even when mapping a row throws.
			cursor.close();
			query.release();
		}
	}
}
