/*
 * Adapts PriceEntry objects to a delete or an update statement on the entry table, chosen by kind.
 * Kind 0 deletes by id, and any other value updates all five columns of the row matched by id.
 * createQuery supplies the SQL, and the bind methods fill its placeholders from an entity in the
 * order the SQL lists them.
 */
package app.telkomsel.pulsa;

import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel;

import app.database.ExecutableStatement;

import room.EntityDeletionOrUpdateAdapter;

public final class EntryMutation extends EntityDeletionOrUpdateAdapter {

	public EntryMutation(DatabaseTelkomsel db, int kind) {
		super(db);
		this.kind = kind;
	}

	public final int kind;

	public final void bind(ExecutableStatement statement, PriceEntry entity) {
		switch (this.kind) {
			default: {
				// Parameters 1 to 5 follow the SET list in order, and a null text field is bound
				// as SQL NULL.
				statement.bindLong(1, entity.id);
				String name = entity.name;
				if (name == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(name, 2);
				}
				String address = entity.address;
				if (address == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(address, 3);
				}
				String description = entity.description;
				if (description == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(description, 4);
				}
				String additionalDescription = entity.additionalDescription;
				if (additionalDescription == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(additionalDescription, 5);
				}
				// Parameter 6 is the WHERE id. It comes from the same field as the new id, so the
				// matched row keeps its id.
				statement.bindLong(6, entity.id);
				return;
			}
			case 0: {
				statement.bindLong(1, entity.id);
				return;
			}
		}
	}

	@Override
	public final String createQuery() {
		switch (kind) {
			default: {
				// OR ABORT makes a constraint conflict fail this statement with an error instead
				// of replacing or ignoring rows.
				return "UPDATE OR ABORT `DbRoomTelkomsel` SET `id` = ?,`nama` = ?,`alamat` = ?,`keterangan` = ?,`deskripsitambahan` = ? WHERE `id` = ?";
			}
			case 0: {
				return "DELETE FROM `DbRoomTelkomsel` WHERE `id` = ?";
			}
		}
	}

	@Override
	public final void bind(ExecutableStatement statement, Object entity) {
		switch (this.kind) {
			default: {
				this.bind(statement, (PriceEntry) entity);
				return;
			}
			case 0: {
				this.bind(statement, (PriceEntry) entity);
				return;
			}
		}
	}
}
