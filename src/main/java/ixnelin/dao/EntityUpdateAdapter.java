/*
 * Turns IxnelinEntity objects into writes on DbRoomIxnelin, in one of two shapes fixed by kind.
 * Kind 0 deletes the row with the entity's id, and any other kind rewrites all five columns of the
 * row that has that id. createQuery gives the SQL and bindEntity fills its placeholders, so the
 * two switches must stay in step: each slot number bound has to exist in the matching query.
 */
package ixnelin.dao;

import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;

import app.database.ExecutableStatement;

import room.EntityDeletionOrUpdateAdapter;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final int kind;

    public EntityUpdateAdapter(final DatabaseIxnelin database, final int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DbRoomIxnelin` WHERE `id` = ?";
            default:
                // Placeholders run 1 id, 2 nama, 3 alamat, 4 keterangan, 5 deskripsitambahan, and
                // 6 the id in WHERE; OR ABORT makes a constraint conflict fail the statement.
                return "UPDATE OR ABORT `DbRoomIxnelin` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    public final void bindEntity(final ExecutableStatement supportSQLiteStatement, final IxnelinEntity dbRoomApp) {
        switch (this.kind) {
            case 0:
                supportSQLiteStatement.bindLong(1, dbRoomApp.id);
                break;
            default:
                // Slots 1 and 6 both get the entity's id, so the row is matched by its own key and
                // the key is written back unchanged; an entity whose id is not in the table
                // updates nothing.
                supportSQLiteStatement.bindLong(1, dbRoomApp.id);
                // A null field binds SQL NULL; here bindString takes the value first and the slot
                // number second.
                if (dbRoomApp.name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(dbRoomApp.name, 2);
                }
                if (dbRoomApp.address == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(dbRoomApp.address, 3);
                }
                if (dbRoomApp.description == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(dbRoomApp.description, 4);
                }
                if (dbRoomApp.additionalDescription == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(dbRoomApp.additionalDescription, 5);
                }
                supportSQLiteStatement.bindLong(6, dbRoomApp.id);
                break;
        }
    }

    @Override
    public final void bind(final ExecutableStatement supportSQLiteStatement, final Object o) {
        switch (this.kind) {
            case 0:
                // Both kinds bind through bindEntity, whose own switch picks the slots; an object
                // that is not an IxnelinEntity fails the cast with ClassCastException.
                this.bindEntity(supportSQLiteStatement, (IxnelinEntity) o);
                break;
            default:
                this.bindEntity(supportSQLiteStatement, (IxnelinEntity) o);
                break;
        }
    }
}
