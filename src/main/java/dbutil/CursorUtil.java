/*
 * Finds a cursor column by name, trying the plain name and then the name wrapped in backticks.
 * When neither exists it throws IllegalArgumentException listing the available columns.
 */
package dbutil;

import android.database.Cursor;

import java.util.Arrays;

/**
 * Column lookup for the generated DAOs.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index >= 0) {
            return index;
        }
        index = cursor.getColumnIndex("`" + name + "`");
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + Arrays.toString(cursor.getColumnNames()));
    }
}
