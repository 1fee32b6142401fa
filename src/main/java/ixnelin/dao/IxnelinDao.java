/*
 * Binds one database to the DbRoomIxnelin table. The constructor builds the statement objects once
 * against that database and keeps them in public fields, while getAll runs its own query and maps
 * each cursor row to an IxnelinEntity. Reading follows acquire, query, map, then close and release
 * in a finally block, the same sequence SearchViewModel.search repeats for its filtered query.
 */
package ixnelin.dao;

import android.database.Cursor;

import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;

import java.util.ArrayList;

import insertion.EntityInsertionAdapter;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Reads DbRoomIxnelin rows. Writes go through the adapters built here.
 */
public final class IxnelinDao
{
    public final RoomDatabase database;

    /**
     * Built with this DAO as well as the database, and kind 9.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Kind 0 EntityUpdateAdapter: deletes the single row whose id matches the bound entity.
     */
    public final EntityUpdateAdapter deleteAdapter;

    /**
     * Kind 1 EntityUpdateAdapter: overwrites nama, alamat, keterangan and deskripsitambahan of the
     * row with the entity's id.
     */
    public final EntityUpdateAdapter updateAdapter;

    /**
     * Kind 1 EntityDeleteAdapter: a DELETE with no WHERE and no placeholders, so running it
     * empties the table.
     */
    public final EntityDeleteAdapter deleteAllAdapter;

    public IxnelinDao(final DatabaseIxnelin database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter(this, database, 9);
        deleteAdapter = new EntityUpdateAdapter(database, 0);
        updateAdapter = new EntityUpdateAdapter(database, 1);
        new EntityDeleteAdapter(database, 0);
        deleteAllAdapter = new EntityDeleteAdapter(database, 1);
    }

    public final ArrayList<IxnelinEntity> getAll() {
        // Rows whose nama starts with an ASCII letter sort first: GLOB yields 1 for them, and
        // DESC puts 1 before 0. Ties then sort by nama. GLOB is case-sensitive.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomIxnelin ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        final RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(database, query);
        try {
            // Column positions are looked up once by name, before any row is read, so each row is
            // then read by index.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            final int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            final int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            final int additionalDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            // Presized to the row count; an empty table gives an empty list, never null.
            final ArrayList<IxnelinEntity> list = new ArrayList<IxnelinEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor leaves id at 0, so it is set here from the cursor; every text
                // column maps SQL NULL to Java null.
                final IxnelinEntity dbRoomApp = new IxnelinEntity(null, null, null, null);
                dbRoomApp.id = cursor.getInt(idIndex);
                dbRoomApp.name = (cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                dbRoomApp.address = (cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                dbRoomApp.description = (cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                dbRoomApp.additionalDescription = (cursor.isNull(additionalDescriptionIndex) ? null : cursor.getString(additionalDescriptionIndex));
                list.add(dbRoomApp);
            }
            return list;
        }
        finally {
            // Runs whether mapping succeeds or throws; the cursor closes before the query acquired
            // above is released.
            cursor.close();
            query.release();
        }
    }
}
