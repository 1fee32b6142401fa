/*
 * Opens the database named in a DatabaseConfiguration through an android SQLiteOpenHelper and
 * passes each create, upgrade, downgrade and open event to the configuration's DatabaseCallback.
 * The helper caches one FrameworkSQLiteDatabase per open SQLiteDatabase, so the callbacks and
 * openDatabase get the same wrapper until close clears it.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

/**
 * Opens the configured file through an android SQLiteOpenHelper and passes its events to the
 * configuration's callback, always with the same wrapper for the same open database.
 */
public final class FrameworkSQLiteOpenHelper implements OpenHelper {
    public final Helper delegate;

    public FrameworkSQLiteOpenHelper(DatabaseConfiguration configuration) {
        String path = configuration.databaseName;
        // With noBackupDirectory set, the name is placed inside the app's no-backup files folder;
        // a null name stays null, which the framework treats as an in-memory database.
        if (path != null && configuration.noBackupDirectory) {
            path = new File(configuration.context.getNoBackupFilesDir(), path).getAbsolutePath();
        }
        delegate = new Helper(configuration, path);
    }

    @Override
    public DatabaseConnection openDatabase() {
        // getWritableDatabase creates or migrates the file on first use, which fires the
        // callbacks, before the wrapper is fetched.
        return delegate.getWrappedDb(delegate.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        delegate.close();
    }

    public static final class Helper extends SQLiteOpenHelper {
        public final DatabaseCallback callback;
        public FrameworkSQLiteDatabase wrappedDb;

        public Helper(DatabaseConfiguration configuration, String path) {
            // The callback's version is the schema version the framework compares with the file's
            // version to choose among onCreate, onUpgrade and onDowngrade.
            super(configuration.context, path, null, configuration.callback.version);
            callback = configuration.callback;
        }

        public synchronized FrameworkSQLiteDatabase getWrappedDb(SQLiteDatabase db) {
            // Builds a new wrapper when none exists or the underlying SQLiteDatabase has changed,
            // for example after a close and reopen.
            if (wrappedDb == null || wrappedDb.delegate != db) {
                wrappedDb = new FrameworkSQLiteDatabase(db);
            }
            return wrappedDb;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(getWrappedDb(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(getWrappedDb(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(getWrappedDb(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(getWrappedDb(db));
        }

        @Override
        public synchronized void close() {
            super.close();
            // Dropped so the next open wraps the new database instead of the closed one.
            wrappedDb = null;
        }
    }
}
