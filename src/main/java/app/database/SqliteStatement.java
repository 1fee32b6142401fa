/*
 * Parameter-binding contract for statements; bindString takes the value first and the index
 * second, unlike the others.
 */
package app.database;

import java.io.Closeable;

public interface SqliteStatement extends Closeable {
    void bindLong(int index, long value);

    void bindBlob(int index, byte[] data);

    void bindNull(int index);

    void bindString(String s, int i);
}
