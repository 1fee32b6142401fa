package app.db.migration;

import app.database.DatabaseConnection;

/**
 * A callback registered on a database for its open events. The open step needs no instance, so
 * it is static; it has nothing to do for these databases.
 */
public class DatabaseCallback {
    /**
     * Does nothing, so databases that register it get no open-time work.
     */
    public static void onOpen(DatabaseConnection db) {
    }
}
