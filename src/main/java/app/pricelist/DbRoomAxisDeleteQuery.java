/*
 * Shared SQLite statement whose SQL is chosen by kind: 0 deletes the DbRoomAxis row with a bound
 * id, and any other value deletes every row.
 */
package app.pricelist;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import sqlite.SharedSQLiteStatement;

public final class DbRoomAxisDeleteQuery extends SharedSQLiteStatement {

    public final int kind;

    public DbRoomAxisDeleteQuery(DatabaseAxis databaseAxis, int value) {
        super(databaseAxis);
        this.kind = value;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "DELETE FROM DbRoomAxis WHERE id = ?";
            default: return "DELETE FROM DbRoomAxis";
        }
    }
}
