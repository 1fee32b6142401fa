/*
 * Closeable source of DatabaseConnection objects, with a write-ahead-logging switch.
 */
package app.database;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    DatabaseConnection openDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
