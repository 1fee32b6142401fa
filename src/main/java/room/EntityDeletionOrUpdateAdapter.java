package room;

import app.database.ExecutableStatement;

import sqlite.SharedSQLiteStatement;

/**
 * A delete or update of one entity by its key: the subclass gives the SQL and binds the entity.
 */
public abstract class EntityDeletionOrUpdateAdapter extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(ExecutableStatement statement, Object entity);

    /**
     * Returns the number of rows changed.
     */
    public final int handle(Object entity) {
        // Released in finally, so a throwing bind or execute still frees the shared statement.
        ExecutableStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
