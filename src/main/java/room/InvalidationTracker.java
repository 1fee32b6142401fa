package room;

import java.util.Map;

/**
 * The tables a database holds. The app registers no observers on them, so nothing is tracked.
 */
public final class InvalidationTracker {
    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        // Keeps the array passed in, not a copy.
        this.tableNames = tableNames;
    }
}
