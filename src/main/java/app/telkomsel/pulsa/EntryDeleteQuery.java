/*
 * Supplies SQL for a shared statement on the entry table, chosen by kind. Kind 0 deletes the row
 * whose id is bound to the single parameter. Any other kind deletes every row.
 */
package app.telkomsel.pulsa;

import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel;

import sqlite.SharedSQLiteStatement;

public final class EntryDeleteQuery extends SharedSQLiteStatement {

	public EntryDeleteQuery(DatabaseTelkomsel db, int kind) {
		super(db);
		this.kind = kind;
	}
	
	public final int kind;
	
	@Override
	public final String createQuery() {
	        switch (kind) {
	            case 0:
	                return "DELETE FROM DbRoomTelkomsel WHERE id = ?";
    				default:
				return "DELETE FROM DbRoomTelkomsel";
    		}
	    }
}
