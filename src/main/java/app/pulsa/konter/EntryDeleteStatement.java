/*
 * Supplies the SQL for a shared delete on DbRoomThree: kind 0 deletes the one row whose id is
 * bound to the placeholder, and any other kind deletes every row.
 */
package app.pulsa.konter;

import com.milalio.android.other.konter.three.DatabaseThree;

import sqlite.SharedSQLiteStatement;

public final class EntryDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public EntryDeleteStatement(DatabaseThree databaseThree, int kind) {
        super(databaseThree);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM DbRoomThree WHERE id = ?";
            default:
                return "DELETE FROM DbRoomThree";
        }
    }
}
