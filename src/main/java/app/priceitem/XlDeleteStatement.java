/*
 * Shared SQL statement for DbRoomXL deletes, whose mode picks the SQL text. Mode 0 deletes the row
 * whose id is bound to the single placeholder; any other value deletes every row.
 */
package app.priceitem;

import com.milalio.android.other.konter.xl.DatabaseXL;

import sqlite.SharedSQLiteStatement;

public final class XlDeleteStatement extends SharedSQLiteStatement {
    public final int mode;

    public XlDeleteStatement(DatabaseXL database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM DbRoomXL WHERE id = ?";
            default:
                return "DELETE FROM DbRoomXL";
        }
    }
}
