/*
 * Adds execution to the bound program; the same SQLiteStatement serves both as the program for
 * binding and as the statement to run.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled android SQLiteStatement.
 */
public final class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements ExecutableStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row's id, or -1 when the insert fails.
        return statement.executeInsert();
    }
}
