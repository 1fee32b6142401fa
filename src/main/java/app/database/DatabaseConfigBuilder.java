/*
 * Collects database settings in public mutable fields and checks them in build() before creating a
 * DatabaseConfiguration with the same four values.
 */
package app.database;

import android.content.Context;

public final class DatabaseConfigBuilder {
    public final Context context;
    public DatabaseCallback callback;
    public String databaseName;
    public boolean noBackupDirectory = false;

    public DatabaseConfigBuilder(Context context) {
        this.context = context;
    }

    public final DatabaseConfiguration build() {
        boolean shouldBuild = true;
        // The callback check runs first, so a missing callback is reported even when the name is
        // also invalid.
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else {
            // A null or empty name is rejected only when noBackupDirectory is true. For example,
            // noBackupDirectory false with databaseName null still builds and passes null along,
            // while true with "" throws.
            if (noBackupDirectory && (databaseName == null || databaseName.length() == 0)) {
                shouldBuild = false;
            }

            if (!shouldBuild) {
                throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
            } else {
                return new DatabaseConfiguration(context, databaseName, callback, noBackupDirectory);
            }
        }
    }
}
