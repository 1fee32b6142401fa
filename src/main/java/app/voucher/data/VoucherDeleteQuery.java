/*
 * Gives SharedSQLiteStatement its SQL text by kind; VoucherDao keeps the kind 1 instance, the
 * delete with no parameters, as clearAdapter.
 */
package app.voucher.data;

import com.milalio.android.other.konter.voucher.DatabaseVoucher;

import sqlite.SharedSQLiteStatement;

public final class VoucherDeleteQuery extends SharedSQLiteStatement {
    // 0 deletes a row by id, any other kind clears the table.
    public final int kind;

    public VoucherDeleteQuery(DatabaseVoucher database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // The one placeholder takes the id to delete.
                return "DELETE FROM DbRoomVoucher WHERE id = ?";

            default:
                return "DELETE FROM DbRoomVoucher";
        }
    }
}
