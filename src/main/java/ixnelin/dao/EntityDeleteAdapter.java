/*
 * Supplies a delete statement for the DbRoomIxnelin table, its shape fixed by the kind given at
 * construction: kind 0 removes the one row whose id is bound to the single placeholder, and any
 * other kind removes every row.
 */
package ixnelin.dao;

import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;

import sqlite.SharedSQLiteStatement;

public final class EntityDeleteAdapter extends SharedSQLiteStatement
{
    public final int kind;

    public EntityDeleteAdapter(final DatabaseIxnelin database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM DbRoomIxnelin WHERE id = ?";
            default:
                return "DELETE FROM DbRoomIxnelin";
        }
    }
}
