/*
 * Data access for the DbRoomVoucher table. getAll runs a sorted SELECT and maps every row into a
 * VoucherEntity, and the constructor builds the insert, delete, update and clear statement objects
 * over the same database. The cursor is closed and the query released in a finally block, so both
 * happen even when a column lookup throws.
 */
package app.voucher.data;

import android.database.Cursor;

import com.milalio.android.other.konter.voucher.DatabaseVoucher;

import java.util.ArrayList;

import insertion.EntityInsertionAdapter;
import dbutil.CursorUtil;
import dbutil.DbUtil;
import room.RoomDatabase;
import room.RoomSQLiteQuery;

public final class VoucherDao {
    public final EntityInsertionAdapter insertAdapter;
    public final RoomDatabase database;
    /**
     * Kind 1, so it writes every column of the entity's row, matched by id.
     */
    public final VoucherDeleteUpdateAdapter updateAdapter;
    /**
     * Kind 1, which deletes every row of the table.
     */
    public final VoucherDeleteQuery clearAdapter;
    /**
     * Kind 0, so it binds only the entity's id.
     */
    public final VoucherDeleteUpdateAdapter deleteAdapter;

    public final ArrayList getAll() {
        // The ORDER BY puts names that start with a letter ahead of the others, then sorts by nama.
        // The query takes no arguments, hence 0.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomVoucher ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DbUtil.query(this.database, query);
        final ArrayList<VoucherEntity> list;
        try {
            // Indexes are resolved once by name, so the mapping does not depend on the column
            // order that SELECT * returns.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int namaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            final int alamatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            final int keteranganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            final int deskripsiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
            // The list is sized to the row count, so it does not grow while it fills.
            list = new ArrayList<VoucherEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final VoucherEntity voucherEntity = new VoucherEntity();
                voucherEntity.voucherId = cursor.getInt(idIndex);
                String nama;
                // SQL NULL stays null here rather than becoming an empty string, and the same
                // holds for the other text columns.
                if (cursor.isNull(namaIndex)) {
                    nama = null;
                } else {
                    nama = cursor.getString(namaIndex);
                }
                voucherEntity.nama = nama;
                String alamat;
                if (cursor.isNull(alamatIndex)) {
                    alamat = null;
                } else {
                    alamat = cursor.getString(alamatIndex);
                }
                voucherEntity.alamat = alamat;
                String keterangan;
                if (cursor.isNull(keteranganIndex)) {
                    keterangan = null;
                } else {
                    keterangan = cursor.getString(keteranganIndex);
                }
                voucherEntity.keterangan = keterangan;
                String deskripsiTambahan;
                if (cursor.isNull(deskripsiIndex)) {
                    deskripsiTambahan = null;
                } else {
                    deskripsiTambahan = cursor.getString(deskripsiIndex);
                }
                voucherEntity.deskripsiTambahan = deskripsiTambahan;
                list.add(voucherEntity);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public VoucherDao(final DatabaseVoucher database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(this, database, 12);
        this.deleteAdapter = new VoucherDeleteUpdateAdapter(database, 0);
        this.updateAdapter = new VoucherDeleteUpdateAdapter(database, 1);
        new VoucherDeleteQuery(database, 0);
        this.clearAdapter = new VoucherDeleteQuery(database, 1);
    }
}
