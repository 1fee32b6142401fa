/*
 * Closeable connection contract. Queries take a SqliteQuery, optionally with a CancellationSignal,
 * and writes go through execSQL or through statements from compileStatement.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    void endTransaction();

    Cursor query(SqliteQuery sqliteQuery, CancellationSignal cancellationSignal);

    boolean isOpen();

    List getAttachedDbs();

    boolean isReadOnly();

    void execSQL(String str);

    void setTransactionSuccessful();

    Cursor query(SqliteQuery sqliteQuery);

    /**
     * The returned statement's parameters are set with the SqliteStatement bind methods.
     */
    ExecutableStatement compileStatement(String str);

    void beginTransactionNonExclusive();

    String getPath();

    boolean inTransaction();
}
