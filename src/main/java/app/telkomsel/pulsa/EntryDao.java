/*
 * Data access for the entry table of the given database. The constructor builds an insertion
 * adapter, a delete-by-id statement, a full-row update statement and a delete-all statement, all
 * tied to that database. getEntries reads every row into a PriceEntry and maps SQL NULL text
 * columns to null fields.
 */
package app.telkomsel.pulsa;

import android.database.Cursor;

import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import insertion.EntityInsertionAdapter;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class EntryDao {
   public final EntityInsertionAdapter insertAdapter;
   public final EntryMutation deleteStatement;
   public final EntryMutation updateStatement;
   public final EntryDeleteQuery deleteAllStatement;
   public final RoomDatabase database;

   public EntryDao(DatabaseTelkomsel database) {
      this.database = database;
      this.insertAdapter = new EntityInsertionAdapter(this, database, 10);
      // Kind 0 makes EntryMutation delete by id. Kind 1 makes it update every column of the row
      // matched by id.
      this.deleteStatement = new EntryMutation(database, 0);
      this.updateStatement = new EntryMutation(database, 1);
      new EntryDeleteQuery(database, 0);
      // Kind 1 makes EntryDeleteQuery delete every row of the table.
      this.deleteAllStatement = new EntryDeleteQuery(database, 1);
   }

   public final ArrayList getEntries() {
      // Names matching a letter glob sort before the others, with ties ordered by name.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomTelkomsel ORDER BY nama GLOB \'[A-Za-z]*\' DESC, nama", 0);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DbUtil.query(this.database, query);
      try {
         // Column indexes are resolved once by name before the loop, not once per row.
         int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
         int addressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
         int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
         int additionalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
         // The cursor's row count sizes the list up front. An empty table yields an empty list,
         // not null.
         ArrayList entries = new ArrayList(cursor.getCount());
         while(cursor.moveToNext()) {
            // The constructor's null placeholders are overwritten from the current row.
            PriceEntry entry = new PriceEntry(null, null, null, null);
            entry.id = cursor.getInt(idColumn);
            String additional = null;
            String value = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
            entry.name = value;
            value = cursor.isNull(addressColumn) ? null : cursor.getString(addressColumn);
            entry.address = value;
            value = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
            entry.description = value;
            if(!cursor.isNull(additionalColumn)) {
               additional = cursor.getString(additionalColumn);
            }

            entry.additionalDescription = additional;
            entries.add(entry);
         }

         return entries;
      }
      finally {
         // Runs even when reading throws, so the cursor is closed and the query obtained by
         // acquire is released.
         cursor.close();
         query.release();
      }
   }
}
