package room;

import app.database.SqliteQuery;
import app.database.SqliteStatement;

import java.util.Arrays;

/**
 * A query with its arguments; each argument is a string or null, bound by 1-based index.
 */
public final class RoomSQLiteQuery implements SqliteQuery {
    public final String query;
    public final String[] arguments;

    private RoomSQLiteQuery(String query, int argumentCount) {
        this.query = query;
        // One extra slot so SQL's 1-based indexes map directly: acquire(sql, 2) gives length 3,
        // with slot 0 unused.
        this.arguments = new String[argumentCount + 1];
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query, argumentCount);
    }

    public void bindNull(int index) {
        arguments[index] = null;
    }

    public void bindString(String value, int index) {
        arguments[index] = value;
    }

    @Override
    public void bindTo(SqliteStatement program) {
        // Starts at 1 so slot 0 is never bound; any slot left unbound goes in as NULL.
        for (int index = 1; index < arguments.length; index++) {
            if (arguments[index] == null) {
                program.bindNull(index);
            } else {
                program.bindString(arguments[index], index);
            }
        }
    }

    @Override
    public String getSql() {
        return query;
    }

    /**
     * Drops the bound arguments once the caller is done with the query.
     */
    public void release() {
        // After release every argument binds as NULL.
        Arrays.fill(arguments, null);
    }
}
