/*
 * Deletion-or-update adapter for DbRoomAxis rows. Kind 0 produces a DELETE by id, and any other
 * kind an UPDATE OR ABORT that rewrites all five columns of the row whose id matches. createQuery
 * supplies the SQL, and bind passes the AxisEntity to bindValues to fill its placeholders. The
 * binding order must stay in step with the placeholder order of the chosen statement.
 */
package app.pricelist;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import app.database.ExecutableStatement;

import room.EntityDeletionOrUpdateAdapter;

public final class DbRoomAxisEntityAdapter extends EntityDeletionOrUpdateAdapter {

    public final int kind;

    public DbRoomAxisEntityAdapter(DatabaseAxis databaseAxis, int type) {
        super(databaseAxis);
        this.kind = type;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0: return "DELETE FROM `DbRoomAxis` WHERE `id` = ?";
            // UPDATE OR ABORT makes SQLite stop this statement on a constraint violation and undo
            // its changes, while earlier statements in the same transaction stay in place.
            default: return "UPDATE OR ABORT `DbRoomAxis` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(ExecutableStatement statement, Object entity) {
        switch (kind) {
            // Both branches call bindValues, which switches on kind again itself.
            case 0: bindValues(statement, (AxisEntity) entity); break;
            default: bindValues(statement, (AxisEntity) entity);
        }
    }

    /**
     * Binding indexes are 1-based and follow the placeholder order of createQuery(): for the update, 1 is
     * the new id and 6 is the id in WHERE.
     */
    public final void bindValues(ExecutableStatement statement, AxisEntity model) {
        switch (kind) {
            // The DELETE has one placeholder, so only the id is bound.
            case 0: statement.bindLong(1, model.id); break;
            default:
                statement.bindLong(1, model.id);
                String nama = model.nama;

                // Null fields are bound as SQL NULL through bindNull, not as text.
                if (nama == null) {
                    statement.bindNull(2);
                } else {
                    // bindString here takes the value before the index, the reverse of bindLong
                    // and bindNull.
                    statement.bindString(nama, 2);
                }

                String alamat = model.alamat;

                if (alamat == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(alamat, 3);
                }

                String keterangan = model.keterangan;

                if (keterangan == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(keterangan, 4);
                }

                String additionalDescription = model.deskripsiTambahan;

                if (additionalDescription == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(additionalDescription, 5);
                }

                // The same model.id fills the SET id and the WHERE id, so the update never changes
                // the key: for id 5 it runs SET id = 5 … WHERE id = 5.
                statement.bindLong(6, model.id);
        }
    }
}
