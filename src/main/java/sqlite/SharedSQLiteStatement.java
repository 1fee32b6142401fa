package sqlite;

import java.util.concurrent.atomic.AtomicBoolean;

import app.database.ExecutableStatement;

import room.RoomDatabase;

/**
 * A statement compiled once and reused: acquire hands out the cached statement while no one else
 * holds it, and a fresh one otherwise.
 */
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile ExecutableStatement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public ExecutableStatement acquire() {
        database.assertNotMainThread();
        // Only the first holder gets the cached statement; others get a fresh one that is never
        // cached.
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.compileStatement(createQuery());
            }
            return statement;
        }
        return database.compileStatement(createQuery());
    }

    public void release(ExecutableStatement released) {
        // Releasing a fresh statement does nothing; the cached one must be released before it is
        // handed out again.
        if (released == statement) {
            lock.set(false);
        }
    }
}
