/*
 * Guards a database file's schema through the open-helper callbacks. onCreate builds the tables
 * through the delegate and stamps an identity row. onOpen compares that row with the expected
 * hashes. Any version change throws. A file opened without room_master_table is checked table by
 * table and then stamped, so later opens take the shorter hash path. The identity row always uses
 * id 42, both where updateIdentity writes it and where checkIdentity reads it.
 */
package room;

import android.database.Cursor;

import java.io.IOException;

import app.database.DatabaseCallback;
import app.database.DatabaseConnection;
import app.database.ExecutableStatement;

import openhelper.OpenHelperDelegate;

/**
 * The open callback of a generated database: creates the schema through the delegate on first
 * open, and on every open checks that the file's identity hash is the one this schema has.
 */
public final class RoomOpenHelper extends DatabaseCallback {
    public final RoomConfig configuration;
    public final OpenHelperDelegate delegate;
    public final String identityHash;
    /**
     * A second hash that checkIdentity also accepts; updateIdentity only ever writes identityHash,
     * so a file carrying this one is opened as it is and not restamped.
     */
    public final String legacyHash;

    public RoomOpenHelper(RoomConfig configuration, OpenHelperDelegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(DatabaseConnection db) {
        // Measured before createAllTables, since afterwards the schema is never empty; a file that
        // started empty has nothing to compare against and skips validation.
        boolean isEmptyDatabase = hasEmptySchema(db);
        delegate.createAllTables(db);
        if (!isEmptyDatabase) {
            // A file that already held tables must match the schema.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
        }
        // Stamps the new file so that the next onOpen takes the hash comparison in checkIdentity
        // instead of validating every table.
        updateIdentity(db);
        delegate.onCreate(db);
    }

    /**
     * Every schema here is version 1 and no migrations are given, so a file at another version is
     * refused.
     */
    @Override
    public void onUpgrade(DatabaseConnection db, int oldVersion, int newVersion) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                + " was required but not found. Please provide the necessary Migration path via"
                + " RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive"
                + " migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }

    @Override
    public void onDowngrade(DatabaseConnection db, int oldVersion, int newVersion) {
        // A downgrade is refused with the same exception and message as an upgrade.
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(DatabaseConnection db) {
        // Runs before delegate.onOpen, so the delegate never sees a file that failed the identity
        // or schema check.
        checkIdentity(db);
        delegate.onOpen(db);
    }

    private void checkIdentity(DatabaseConnection db) {
        if (hasRoomMasterTable(db)) {
            String foundHash = null;
            // No row with id 42 leaves foundHash null; both equals calls below are then false, so
            // the open throws.
            Cursor cursor = db.query(RoomSQLiteQuery.acquire("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", 0));
            try {
                if (cursor.moveToFirst()) {
                    foundHash = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            // Either hash passes; a mismatch on both means the tables may not match what the
            // delegate expects.
            if (!identityHash.equals(foundHash) && !legacyHash.equals(foundHash)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like"
                        + " you've changed schema but forgot to update the version number. You can"
                        + " simply fix this by increasing the version number.");
            }
        } else {
            // A file made without this helper: accept it only if its tables match the schema.
            ValidationResult result = delegate.onValidateSchema(db);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            // Stamping after validation means later opens compare hashes instead of validating
            // again.
            delegate.onPostMigrate(db);
            updateIdentity(db);
        }
    }

    private void updateIdentity(DatabaseConnection db) {
        // IF NOT EXISTS and INSERT OR REPLACE let this run on any path; a second call overwrites
        // the single id-42 row rather than adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ExecutableStatement statement = db.compileStatement("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)");
        try {
            statement.bindString(identityHash, 1);
            statement.executeInsert();
        } finally {
            try {
                // A close failure is swallowed, so it cannot replace an exception already thrown
                // by executeInsert.
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static boolean hasRoomMasterTable(DatabaseConnection db) {
        return count(db, "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'") != 0;
    }

    private static boolean hasEmptySchema(DatabaseConnection db) {
        // android_metadata is left out because the Android framework may add it to any file; every
        // other entry (table, index, view or trigger) counts as schema.
        return count(db, "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'") == 0;
    }

    private static int count(DatabaseConnection db, String sql) {
        Cursor cursor = db.query(RoomSQLiteQuery.acquire(sql, 0));
        try {
            // An empty cursor is read as 0, which callers take as "no such table" and "empty
            // schema".
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
