package room;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.DatabaseConnection;
import app.database.ExecutableStatement;
import app.database.FrameworkSQLiteOpenHelperFactory;
import app.database.OpenHelper;
import app.database.SqliteQuery;

/**
 * Base of the generated databases: opens the file through the open helper the subclass makes, and
 * runs queries, statements and transactions on it.
 */
public abstract class RoomDatabase {
    /**
     * The open connection, set by the open delegate each time the file is opened.
     */
    public volatile DatabaseConnection database;
    /**
     * Null until init runs; query, compileStatement and the transaction methods dereference it, so
     * init must come first.
     */
    public OpenHelper openHelper;
    public final InvalidationTracker invalidationTracker;
    public boolean allowMainThreadQueries;
    /**
     * Registered RoomDatabase callbacks; the builder offers none, so this stays null.
     */
    public List callbacks;

    /**
     * createInvalidationTracker runs inside the base constructor, before the subclass's own field
     * initializers, so an override must not read subclass fields.
     */
    public RoomDatabase() {
        invalidationTracker = createInvalidationTracker();
    }

    public abstract OpenHelper createOpenHelper(RoomConfig config);

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract Map getRequiredTypeConverters();

    /**
     * Called once by Builder.build right after the implementation is constructed.
     */
    public void init(RoomConfig config) {
        openHelper = createOpenHelper(config);
        allowMainThreadQueries = config.allowMainThreadQueries;
    }

    /**
     * Called by the open delegate once the file is open. There are no table observers to set up.
     */
    public void onDatabaseOpened(DatabaseConnection db) {
    }

    /**
     * Throws only on the main looper's thread, and never when main-thread queries were allowed in
     * the builder.
     */
    public void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /**
     * Guards against queries inside a suspending transaction; this app has none, so it always
     * passes.
     */
    public void assertNotSuspendingTransaction() {
    }

    /**
     * Each call asks the open helper for the connection rather than reading the database field.
     */
    public Cursor query(SqliteQuery query) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.openDatabase().query(query);
    }

    public ExecutableStatement compileStatement(String sql) {
        assertNotMainThread();
        assertNotSuspendingTransaction();
        return openHelper.openDatabase().compileStatement(sql);
    }

    /**
     * Only beginTransaction checks the thread; setTransactionSuccessful and endTransaction must
     * follow it on the same connection.
     */
    public void beginTransaction() {
        assertNotMainThread();
        openHelper.openDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.openDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.openDatabase().endTransaction();
    }

    /**
     * The volatile field is read once, so the null check and isOpen test the same connection.
     */
    public boolean isOpen() {
        DatabaseConnection db = database;
        return db != null && db.isOpen();
    }

    /**
     * A never-opened or closed database is left alone; an IOException from closing is rethrown
     * unchecked.
     */
    public void close() {
        if (isOpen()) {
            try {
                openHelper.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Collects the settings for one database class and file, and builds its generated
     * {@code <Class>_Impl}.
     */
    public static final class Builder {
        public final Context context;
        public final Class klass;
        public final String name;
        public boolean allowMainThreadQueries;

        public Builder(Context context, Class klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder allowMainThreadQueries() {
            allowMainThreadQueries = true;
            return this;
        }

        public RoomDatabase build() {
            if (context == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            if (klass == null) {
                throw new IllegalArgumentException("Must provide an abstract class that extends RoomDatabase");
            }
            // The binary class name plus _Impl: app.AppDb gives app.AppDb_Impl, and a nested class
            // named app.Outer$Db gives app.Outer$Db_Impl.
            String implName = klass.getName() + "_Impl";
            RoomDatabase db;
            try {
                // Loaded with the database class's own loader, initialised, and built through its
                // no-argument constructor.
                db = (RoomDatabase) Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist");
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName(), e);
            }
            db.init(new RoomConfig(context, name, new FrameworkSQLiteOpenHelperFactory(), allowMainThreadQueries));
            return db;
        }
    }
}
