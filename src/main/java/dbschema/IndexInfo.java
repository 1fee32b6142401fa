/*
 * Holds one index as a value compared by name and by its ordered column list, so the same columns
 * in another order do not match.
 */
package dbschema;

import java.util.List;

/**
 * A (non-unique) index: its name and its columns in order.
 */
public final class IndexInfo {
    public final String name;
    public final List<String> columns;

    public IndexInfo(String name, List<String> columns) {
        this.name = name;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        return name.equals(other.name) && columns.equals(other.columns);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields equals uses, so equal indices hash alike.
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', columns=" + columns + "}";
    }
}
