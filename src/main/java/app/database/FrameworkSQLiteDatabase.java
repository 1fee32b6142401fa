/*
 * DatabaseConnection adapter that forwards transactions, SQL execution, state checks and close to
 * one android SQLiteDatabase. Queries bind their own arguments through a FrameworkSQLiteProgram
 * wrapped around the compiled query, and compiled statements come back as
 * FrameworkSQLiteStatement.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import java.util.List;

/**
 * A DatabaseConnection over an open android SQLiteDatabase.
 */
public final class FrameworkSQLiteDatabase implements DatabaseConnection {
    /**
     * Passed as the selection arguments so the framework binds nothing itself; the query's bindTo
     * supplies every value.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    public final SQLiteDatabase delegate;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.delegate = delegate;
    }

    @Override
    public void beginTransaction() {
        delegate.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        delegate.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        delegate.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        delegate.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public Cursor query(SqliteQuery sqliteQuery) {
        // Passes no cancellation signal, so this form cannot be cancelled.
        return query(sqliteQuery, null);
    }

    /**
     * Runs the query's SQL and lets the query bind its own arguments on the compiled program.
     */
    @Override
    public Cursor query(final SqliteQuery sqliteQuery, CancellationSignal cancellationSignal) {
        // The factory runs after the SQL is compiled and before the cursor exists, so bindTo sets
        // parameters by index on that compiled program, and the cursor then reads rows with those
        // values bound.
        return delegate.rawQueryWithFactory((db, driver, editTable, query) -> {
            sqliteQuery.bindTo(new FrameworkSQLiteProgram(query));
            return new SQLiteCursor(driver, editTable, query);
        }, sqliteQuery.getSql(), EMPTY_STRING_ARRAY, null, cancellationSignal);
    }

    @Override
    public ExecutableStatement compileStatement(String str) {
        // Each call compiles a new statement; the caller releases it through the wrapper's close.
        return new FrameworkSQLiteStatement(delegate.compileStatement(str));
    }

    @Override
    public void execSQL(String str) {
        delegate.execSQL(str);
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

    @Override
    public boolean isReadOnly() {
        return delegate.isReadOnly();
    }

    @Override
    public List getAttachedDbs() {
        return delegate.getAttachedDbs();
    }

    @Override
    public String getPath() {
        return delegate.getPath();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
