package app.pulsa.konter;

import com.milalio.android.other.konter.three.DatabaseThree;

import statement.SharedSQLiteStatement;

/**
 * Kind 0 deletes one row by id; any other kind clears the whole table.
 */
public final class EntryDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public EntryDeleteStatement(DatabaseThree databaseThree, int i) {
        super(databaseThree);
        this.kind = i;
    }

    @Override // statement.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM DbRoomThree WHERE id = ?";
            default:
                return "DELETE FROM DbRoomThree";
        }
    }
}
