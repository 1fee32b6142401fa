package app.database;

/**
 * Receives the open-helper events of one database file: created, opened, or found at another
 * schema version than {@link #version}.
 */
public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(DatabaseConnection db);

    public abstract void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion);

    /**
     * Refusing is the default; a subclass must override this to open a file at a newer version.
     */
    public void onDowngrade(DatabaseConnection db, int oldVersion, int newVersion) {
        throw new IllegalStateException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
    }

    /**
     * Runs on every open and is empty by default.
     */
    public void onOpen(DatabaseConnection db) {
    }
}
