/*
 * Forwards parameter binding and close to a compiled android SQLiteProgram, whose bind indexes
 * start at 1 as in SQLite.
 */
package app.database;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds statement parameters on an android SQLiteProgram.
 */
public class FrameworkSQLiteProgram implements SqliteStatement {
    public final SQLiteProgram delegate;

    public FrameworkSQLiteProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] data) {
        delegate.bindBlob(index, data);
    }

    @Override
    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    @Override
    public void bindString(String s, int i) {
        // The interface takes the string first and the index second, so the arguments are swapped
        // into the framework's order here.
        delegate.bindString(i, s);
    }

    @Override
    public void close() {
        delegate.close();
    }
}
