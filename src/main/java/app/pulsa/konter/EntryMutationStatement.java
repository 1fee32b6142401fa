/*
 * Turns a DbRoomEntry into a delete-by-id or an update on DbRoomThree, with kind choosing both the
 * SQL and the bindings. createQuery gives the statement text, and bind forwards each entity to
 * bindEntity, whose placeholder positions must match that text.
 */
package app.pulsa.konter;

import com.milalio.android.other.konter.three.DatabaseThree;

import app.database.ExecutableStatement;

import room.EntityDeletionOrUpdateAdapter;

public final class EntryMutationStatement extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public EntryMutationStatement(DatabaseThree databaseThree, int kind) {
        super(databaseThree);
        this.kind = kind;
    }

    @Override
    public final void bind(ExecutableStatement bindings, Object value) {
        // Both branches forward the same way; the split by kind happens inside bindEntity.
        switch (this.kind) {
            case 0:
                bindEntity(bindings, (DbRoomEntry) value);
                return;
            default:
                bindEntity(bindings, (DbRoomEntry) value);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DbRoomThree` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint conflict fail this statement and roll back its
                // changes; id appears twice, once in SET and once in WHERE.
                return "UPDATE OR ABORT `DbRoomThree` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    /**
     * For kind 1, an entity with id 7, name "A" and a null address binds 1→7, 2→"A", 3→NULL, 4 and
     * 5 from the descriptions, and 6→7.
     */
    public final void bindEntity(ExecutableStatement executableStatement, DbRoomEntry entity) {
        switch (this.kind) {
            case 0:
                executableStatement.bindLong(1, entity.id);
                return;
            default:
                String name = entity.name;
                executableStatement.bindLong(1, entity.id);
                if (name == null) {
                    executableStatement.bindNull(2);
                } else {
                    // bindString takes the value first and the index second, the reverse of
                    // bindLong and bindNull.
                    executableStatement.bindString(name, 2);
                }
                String address = entity.address;
                if (address == null) {
                    executableStatement.bindNull(3);
                } else {
                    executableStatement.bindString(address, 3);
                }
                String description = entity.description;
                if (description == null) {
                    executableStatement.bindNull(4);
                } else {
                    executableStatement.bindString(description, 4);
                }
                String additionalDescription = entity.additionalDescription;
                if (additionalDescription == null) {
                    executableStatement.bindNull(5);
                } else {
                    executableStatement.bindString(additionalDescription, 5);
                }
                // Position 6 feeds the WHERE clause, so the row updated is the one whose id equals
                // the entity's own id, and SET id leaves that id unchanged.
                executableStatement.bindLong(6, entity.id);
                return;
        }
    }
}
