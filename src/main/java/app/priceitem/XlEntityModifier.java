/*
 * Binds a PriceItem into one of two prepared statements for the DbRoomXL table, chosen by mode.
 * Mode 0 deletes the row by id, and any other value rewrites all five columns of the row with that
 * id. For each mode, createQuery and bindItem must agree on placeholder numbering.
 */
package app.priceitem;

import com.milalio.android.other.konter.xl.DatabaseXL;

import app.database.ExecutableStatement;
import room.EntityDeletionOrUpdateAdapter;

public final class XlEntityModifier extends EntityDeletionOrUpdateAdapter {
    public final int mode;

    public XlEntityModifier(DatabaseXL database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public void bind(ExecutableStatement statement, Object item) {
        // Both branches hand off to bindItem, which does the mode-specific binding. An item that
        // is not a PriceItem throws ClassCastException.
        switch (mode) {
            case 0:
                bindItem(statement, (PriceItem) item);
                break;
            default:
                bindItem(statement, (PriceItem) item);
                break;
        }
    }

    public final void bindItem(ExecutableStatement statement, PriceItem item) {
        switch (mode) {
            case 0:
                // The delete statement has a single placeholder, the id.
                statement.bindLong(1, item.itemId);
                break;
            default: {
                // Placeholders 1 to 5 follow the SET order id, nama, alamat, keterangan,
                // deskripsitambahan, and placeholder 6 is the WHERE id. The same itemId fills both
                // 1 and 6, so the row keeps its id. For example, item 7 named "Cable" with no
                // address binds 7, "Cable", NULL, and so on, ending with 7.
                statement.bindLong(1, item.itemId);

                // Null fields are bound as SQL NULL, so a null field in the item clears that
                // column.
                if (item.name == null)
                    statement.bindNull(2);
                else
                    statement.bindString(item.name, 2);

                if (item.address == null)
                    statement.bindNull(3);
                else
                    statement.bindString(item.address, 3);

                if (item.description == null)
                    statement.bindNull(4);
                else
                    statement.bindString(item.description, 4);

                if (item.additionalDescription == null)
                    statement.bindNull(5);
                else
                    statement.bindString(item.additionalDescription, 5);

                statement.bindLong(6, item.itemId);
                break;
            }
        }
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a constraint violation undoes only this statement and fails the call,
        // while earlier changes in the same transaction stay in place.
        switch (mode) {
            case 0:
                return "DELETE FROM `DbRoomXL` WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `DbRoomXL` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
        }
    }
}
