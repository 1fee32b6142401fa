package dbschema;

import java.util.Locale;

/**
 * One column of a table: name, declared type, NOT NULL, position in the primary key (0 when not
 * part of it), default value, and where the description came from (1 the schema, 2 the file).
 */
public final class ColumnInfo {
    /**
     * type and createdFrom are not compared in equals; the type counts only through its affinity.
     */
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final String affinity;

    public ColumnInfo(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.affinity = findAffinity(type);
    }

    /**
     * SQLite's type affinity rules for a declared type.
     */
    private static String findAffinity(String type) {
        // A column with no declared type has BLOB affinity.
        if (type == null) {
            return "BLOB";
        }
        // Locale.US keeps the case mapping independent of the device language, e.g. a Turkish
        // locale would turn "int" into a dotted capital I.
        String upper = type.toUpperCase(Locale.US);
        // The order matters: INT wins over every later rule, so "CHARINT" is INTEGER, and
        // "FLOATING POINT" is too because "POINT" contains INT.
        if (upper.contains("INT")) {
            return "INTEGER";
        }
        if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
            return "TEXT";
        }
        if (upper.contains("BLOB")) {
            return "BLOB";
        }
        if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
            return "REAL";
        }
        // Any other type, such as DECIMAL or DATE, has NUMERIC affinity.
        return "NUMERIC";
    }

    /**
     * Columns match on name, affinity, NOT NULL and primary-key position; a default value given
     * here must also be the other's.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnInfo)) {
            return false;
        }
        ColumnInfo other = (ColumnInfo) o;
        // A null default here matches any default in the other column, so equality can hold in one
        // direction only.
        return name.equals(other.name) && affinity.equals(other.affinity) && notNull == other.notNull
                && primaryKeyPosition == other.primaryKeyPosition
                && (defaultValue == null || defaultValue.equals(other.defaultValue));
    }

    @Override
    public int hashCode() {
        // The default value is left out, so columns that compare equal always hash the same.
        return ((name.hashCode() * 31 + affinity.hashCode()) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
