package app.pricelist;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import h.d_2;

/**
 * Fixed delete statements: kind 0 removes one row by id, and any other kind empties the table.
 */
public final class DbRoomAxisDeleteQuery extends d_2 {

    public final int kind;

    public DbRoomAxisDeleteQuery(DatabaseAxis databaseAxis, int value) {
        super(databaseAxis);
        this.kind = value;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0: return "DELETE FROM DbRoomAxis WHERE id = ?";
            default: return "DELETE FROM DbRoomAxis";
        }
    }
}
