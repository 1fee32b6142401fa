/*
 * Compiled statement that runs either as an update/delete or as an insert.
 */
package app.database;

public interface ExecutableStatement extends SqliteStatement {
    int executeUpdateDelete();

    long executeInsert();
}
