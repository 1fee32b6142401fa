package app.database;

import sqlite.SqliteProgram;

/**
 * A query whose SQL and argument bindings are supplied separately.
 */
public interface SqliteQuery {
    void bindTo(SqliteProgram sqliteProgram);

    String getSql();
}
