package openhelper;

import app.database.DatabaseConnection;

import room.ValidationResult;

/**
 * The schema of one database version, as the open helper drives it: create, drop, check, and the
 * steps around opening and migrating.
 */
public abstract class OpenHelperDelegate {
    /**
     * The schema version this delegate creates and checks.
     */
    public final int version;

    public OpenHelperDelegate(int version) {
        this.version = version;
    }

    public abstract void createAllTables(DatabaseConnection db);

    public abstract void dropAllTables(DatabaseConnection db);

    public abstract void onCreate(DatabaseConnection db);

    public abstract void onOpen(DatabaseConnection db);

    /**
     * Takes no connection; it runs before any migration step.
     */
    public abstract void onPreMigrate();

    public abstract void onPostMigrate(DatabaseConnection db);

    /**
     * Compares the file's schema with this version's.
     */
    public abstract ValidationResult onValidateSchema(DatabaseConnection db);
}
