/*
 * Holds the context, database name, callback and no-backup flag in final fields for
 * OpenHelperFactory.create; builder() returns a DatabaseConfigBuilder that validates these values
 * first.
 */
package app.database;

import android.content.Context;

public final class DatabaseConfiguration {
    public final String databaseName;
    public final DatabaseCallback callback;
    public final boolean noBackupDirectory;
    public final Context context;
    public final boolean ephemeral;

    public DatabaseConfiguration(Context context, String databaseName, DatabaseCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        // This is the class's only constructor, so ephemeral is always false.
        ephemeral = false;
    }

    public static final DatabaseConfigBuilder builder(Context context) {
        return new DatabaseConfigBuilder(context);
    }
}
