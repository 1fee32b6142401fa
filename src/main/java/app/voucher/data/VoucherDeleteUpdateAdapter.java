/*
 * Supplies the SQL and the parameter binding for deleting or updating one VoucherEntity, chosen by
 * kind. VoucherDao builds kind 0 as its delete adapter and kind 1 as its update adapter.
 * createQuery and bindEntity switch on the same kind, so the placeholders each query declares are
 * exactly the positions bindEntity fills.
 */
package app.voucher.data;

import com.milalio.android.other.konter.voucher.DatabaseVoucher;

import app.database.ExecutableStatement;
import room.EntityDeletionOrUpdateAdapter;

public final class VoucherDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes a row by id, any other kind updates the whole row.
    public final int kind;

    public VoucherDeleteUpdateAdapter(DatabaseVoucher database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `DbRoomVoucher` WHERE `id` = ?";

            default:
                // OR ABORT makes a constraint conflict abort this statement.
                return "UPDATE OR ABORT `DbRoomVoucher` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(final ExecutableStatement executableStatement, final Object o) {
        switch (kind) {
            case 0:
                // Both branches cast the object, so passing anything but a VoucherEntity throws
                // ClassCastException.
                bindEntity(executableStatement, (VoucherEntity) o);
                return;

            default:
                bindEntity(executableStatement, (VoucherEntity) o);
                return;
        }
    }

    public final void bindEntity(ExecutableStatement executableStatement, VoucherEntity voucherEntity) {
        switch (kind) {
            case 0:
                executableStatement.bindLong(1, voucherEntity.voucherId);
                return;

            default:
                executableStatement.bindLong(1, voucherEntity.voucherId);
                String nama = voucherEntity.nama;
                if (nama == null) {
                    executableStatement.bindNull(2);
                } else {
                    // bindString takes the value first and the index second.
                    executableStatement.bindString(nama, 2);
                }
                String alamat = voucherEntity.alamat;
                if (alamat == null) {
                    executableStatement.bindNull(3);
                } else {
                    executableStatement.bindString(alamat, 3);
                }
                String keterangan = voucherEntity.keterangan;
                if (keterangan == null) {
                    executableStatement.bindNull(4);
                } else {
                    executableStatement.bindString(keterangan, 4);
                }
                String deskripsiTambahan = voucherEntity.deskripsiTambahan;
                if (deskripsiTambahan == null) {
                    executableStatement.bindNull(5);
                } else {
                    executableStatement.bindString(deskripsiTambahan, 5);
                }
                // Example: id 5, nama "A" and the other fields null bind 1=5, 2='A', 3 to 5 as
                // NULL and 6=5. The SET then writes the same id back, and the WHERE finds the row
                // by it.
                executableStatement.bindLong(6, voucherEntity.voucherId);
                return;
        }
    }
}
