package dbutil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseConnection;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Query helpers for the generated DAOs and the open delegate.
 */
public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query);
    }

    /**
     * Drops the sync triggers of full-text tables after a migration; they are made again when the
     * database opens.
     */
    public static void cleanUpAfterMigration(DatabaseConnection db) {
        // All names are read and the cursor is closed before anything is dropped, so sqlite_master
        // is not changed while being read.
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.query(RoomSQLiteQuery.acquire("SELECT name FROM sqlite_master WHERE type = 'trigger'", 0));
        try {
            while (cursor.moveToNext()) {
                // Column 0 is the selected name.
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            // Only the full-text sync triggers are dropped; every other trigger stays.
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
