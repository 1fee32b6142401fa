package app.database;

/**
 * Makes open helpers backed by the android SQLite framework.
 */
public final class FrameworkSQLiteOpenHelperFactory implements OpenHelperFactory {
    @Override
    public OpenHelper create(DatabaseConfiguration configuration) {
        // Each call makes a new helper, and nothing is opened until openDatabase.
        return new FrameworkSQLiteOpenHelper(configuration);
    }
}
