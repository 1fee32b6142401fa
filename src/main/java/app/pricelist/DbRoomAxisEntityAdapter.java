package app.pricelist;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import app.database.j_2;

import z0.d_2;

/**
 * One class covers two Room statements: kind 0 deletes by id and any other kind updates every
 * column by id.
 */
public final class DbRoomAxisEntityAdapter extends d_2 {

    public final int kind;

    public DbRoomAxisEntityAdapter(DatabaseAxis databaseAxis, int type) {
        // The 0 passed to the parent is fixed for both kinds.
        super(databaseAxis, 0);
        this.kind = type;
    }

    @Override
    public final String m() {
        switch (kind) {
            case 0: return "DELETE FROM `DbRoomAxis` WHERE `id` = ?";
            // ABORT makes a constraint violation stop the update instead of replacing the row.
            default: return "UPDATE OR ABORT `DbRoomAxis` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void s(j_2 statement, Object entity) {
        switch (kind) {
            case 0: bindValues(statement, (AxisEntity) entity); break;
            default: bindValues(statement, (AxisEntity) entity);
        }
    }

    /**
     * Binding indexes are 1-based and follow the placeholder order of m(): for the update, 1 is
     * the new id and 6 is the id in WHERE.
     */
    public final void bindValues(j_2 statement, AxisEntity model) {
        switch (kind) {
            case 0: statement.i(1, model.id); break;
            default:
                statement.i(1, model.id);
                String nama = model.nama;

                // Null fields are bound as SQL NULL through p, not as text.
                if (nama == null) {
                    statement.p(2);
                } else {
                    statement.q(nama, 2);
                }

                String alamat = model.alamat;

                if (alamat == null) {
                    statement.p(3);
                } else {
                    statement.q(alamat, 3);
                }

                String keterangan = model.keterangan;

                if (keterangan == null) {
                    statement.p(4);
                } else {
                    statement.q(keterangan, 4);
                }

                String additionalDescription = model.deskripsiTambahan;

                if (additionalDescription == null) {
                    statement.p(5);
                } else {
                    statement.q(additionalDescription, 5);
                }

                // The same id fills WHERE, so the id column is rewritten with its own value and
                // the key is left unchanged.
                statement.i(6, model.id);
        }
    }
}
