/*
 * Holds a search keyword and a database and returns matching vouchers. A non-empty keyword runs a
 * LIKE query on nama, and a null or empty one falls back to the DAO's sorted getAll. keyword may
 * be null, but database is dereferenced on both paths and must be set before searchVouchers runs.
 */
package app.voucher.data;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.voucher.DatabaseVoucher;

import java.util.ArrayList;

import dbutil.CursorUtil;
import dbutil.DbUtil;
import room.RoomSQLiteQuery;

public final class VoucherSearchViewModel extends ViewModel {

    public String keyword;
    public DatabaseVoucher database;

    public final ArrayList searchVouchers() {
        final String keyword = this.keyword;
        // Only the empty string counts as empty, so a keyword of spaces still goes to the LIKE
        // query.
        if (keyword != null && !keyword.equals("")) {
            final VoucherDao voucherDao = this.database.getVoucherDao();
            final String keywordValue = this.keyword;
            // The keyword is bound as typed with no wildcards added, so "abc" matches only a nama
            // equal to abc, ignoring ASCII case under SQLite's default LIKE. A partial match needs
            // the caller to include %, as in "%abc%". These results have no ORDER BY, unlike
            // getAll.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomVoucher WHERE nama LIKE ?", 1);
            if (keywordValue == null) {
                query.bindNull(1);
            } else {
                query.bindString(keywordValue, 1);
            }
            voucherDao.database.assertNotSuspendingTransaction();
            final Cursor cursor = DbUtil.query(voucherDao.database, query);
            final ArrayList<VoucherEntity> list2;
            try {
                final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                final int namaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
                final int alamatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
                final int keteranganIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
                final int deskripsiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");
                // Row mapping repeats VoucherDao.getAll: columns are found by name, SQL NULL stays
                // null, and the list is sized to the row count.
                list2 = new ArrayList<VoucherEntity>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final VoucherEntity voucherEntity = new VoucherEntity();
                    voucherEntity.voucherId = cursor.getInt(idIndex);
                    String nama;
                    if (cursor.isNull(namaIndex)) {
                        nama = null;
                    }
                    else {
                        nama = cursor.getString(namaIndex);
                    }
                    voucherEntity.nama = nama;
                    String alamat;
                    if (cursor.isNull(alamatIndex)) {
                        alamat = null;
                    }
                    else {
                        alamat = cursor.getString(alamatIndex);
                    }
                    voucherEntity.alamat = alamat;
                    String keterangan;
                    if (cursor.isNull(keteranganIndex)) {
                        keterangan = null;
                    }
                    else {
                        keterangan = cursor.getString(keteranganIndex);
                    }
                    voucherEntity.keterangan = keterangan;
                    String deskripsiTambahan;
                    if (cursor.isNull(deskripsiIndex)) {
                        deskripsiTambahan = null;
                    }
                    else {
                        deskripsiTambahan = cursor.getString(deskripsiIndex);
                    }
                    voucherEntity.deskripsiTambahan = deskripsiTambahan;
                    list2.add(voucherEntity);
                }
            }
            finally {
                // The cursor is closed and the query released even when a column lookup throws.
                cursor.close();
                query.release();
            }
            return list2;
        }
        return this.database.getVoucherDao().getAll();
    }
}
