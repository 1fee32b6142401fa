/*
 * Query that supplies its SQL text and binds its arguments onto a SqliteStatement.
 */
package app.database;

public interface SqliteQuery {
    void bindTo(SqliteStatement sqliteProgram);

    String getSql();
}
