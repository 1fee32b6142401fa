/*
 * Statement that removes DbRoomPhone rows, with kind selecting the SQL. Kind 0 gives the
 * single-row form, which needs an id bound to its one parameter; any other kind gives the
 * whole-table form.
 */
package app.phone;

import com.milalio.android.other.ponsel.DatabasePhone;

import sqlite.SharedSQLiteStatement;

/**
 * performs query "DELETE FROM DbRoomPhone WHERE id = ?" and "DELETE FROM DbRoomPhone"
 */
public final class PhoneDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public PhoneDeleteStatement(DatabasePhone databasePhone, int kind) {
        super(databasePhone);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM DbRoomPhone WHERE id = ?";
            default:
                return "DELETE FROM DbRoomPhone";
        }
    }
}
