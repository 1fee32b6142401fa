/*
 * Builds and binds the delete-by-id or full-row update statement for a PhoneEntry, choosing one by
 * kind. createQuery supplies the SQL, and bind casts the row object and fills the placeholders
 * through bindEntity. PhoneDao holds one writer of each kind.
 */
package app.phone;

import com.milalio.android.other.ponsel.DatabasePhone;

import app.database.ExecutableStatement;

import room.EntityDeletionOrUpdateAdapter;

public final class PhoneEntityWriter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public PhoneEntityWriter(DatabasePhone database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DbRoomPhone` WHERE `id` = ?";
            default:
                // UPDATE OR ABORT stops the statement and rolls back its changes if the new values
                // break a constraint, such as a unique id.
                return "UPDATE OR ABORT `DbRoomPhone` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(ExecutableStatement statement, Object data) {
        switch (this.kind) {
            case 0:
                bindEntity(statement, (PhoneEntry) data);
                return;
            default:
                bindEntity(statement, (PhoneEntry) data);
                return;
        }
    }

    public final void bindEntity(ExecutableStatement statement, PhoneEntry data) {
        switch (this.kind) {
            case 0:
                // The delete has a single placeholder, so only the id is bound.
                statement.bindLong(1, data.id);
                return;
            default:
                // The id fills both the first placeholder (SET id) and the sixth (WHERE id), so a
                // row is rewritten in place and keeps its id; e.g. id 7 yields SET id = 7 ...
                // WHERE id = 7.
                statement.bindLong(1, data.id);
                String name = data.name;
                if (name == null) {
                    statement.bindNull(2);
                } else {
                    // This bindString takes the value first and the index second.
                    statement.bindString(name, 2);
                }
                String address = data.address;
                if (address == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(address, 3);
                }
                String note = data.note;
                if (note == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(note, 4);
                }
                String extraDescription = data.extraDescription;
                if (extraDescription == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(extraDescription, 5);
                }
                statement.bindLong(6, data.id);
                return;
        }
    }
}
