package dbschema;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.database.DatabaseConnection;

import room.RoomSQLiteQuery;

/**
 * A table's columns, foreign keys and indices, as the schema expects them or as read from a file.
 */
public final class TableInfo {
    public final String name;
    public final Map<String, ColumnInfo> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    public final Set<IndexInfo> indices;

    /**
     * The maps and sets are raw-typed and stored as given. indices may be null, in which case
     * equals skips comparing them.
     */
    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Reads the table as the file has it, through SQLite's table_info, foreign_key_list,
     * index_list and index_info pragmas.
     */
    public static TableInfo read(DatabaseConnection db, String tableName) {
        return new TableInfo(tableName, readColumns(db, tableName), readForeignKeys(db, tableName), readIndices(db, tableName));
    }

    /**
     * The name is wrapped in backticks for SQLite identifier quoting. Each caller must close the
     * returned cursor.
     */
    private static Cursor pragma(DatabaseConnection db, String pragma, String name) {
        // A pragma's argument is a name, not a value, so it cannot be bound.
        return db.query(RoomSQLiteQuery.acquire("PRAGMA " + pragma + "(`" + name + "`)", 0));
    }

    private static Map<String, ColumnInfo> readColumns(DatabaseConnection db, String tableName) {
        Map<String, ColumnInfo> columns = new HashMap<>();
        Cursor cursor = pragma(db, "table_info", tableName);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                // Each row becomes a ColumnInfo built from its type, notnull (any non-zero value
                // means true), pk position and default text. A repeated name would replace the
                // earlier entry in the map.
                columns.put(name, new ColumnInfo(name, cursor.getString(cursor.getColumnIndex("type")),
                        cursor.getInt(cursor.getColumnIndex("notnull")) != 0, cursor.getInt(cursor.getColumnIndex("pk")),
                        cursor.getString(cursor.getColumnIndex("dflt_value")), 2));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKeyInfo> readForeignKeys(DatabaseConnection db, String tableName) {
        // foreign_key_list returns one row per column pair: id groups the rows of one key and seq
        // orders them within it. The TreeMaps keep both ids and seqs sorted. actions keeps the
        // table and action values of the last row seen for each id.
        Map<Integer, String[]> actions = new TreeMap<>();
        Map<Integer, TreeMap<Integer, String[]>> pairs = new TreeMap<>();
        Cursor cursor = pragma(db, "foreign_key_list", tableName);
        try {
            while (cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                actions.put(id, new String[]{cursor.getString(cursor.getColumnIndex("table")),
                        cursor.getString(cursor.getColumnIndex("on_delete")), cursor.getString(cursor.getColumnIndex("on_update"))});
                if (!pairs.containsKey(id)) {
                    pairs.put(id, new TreeMap<>());
                }
                // Example: a two-column key whose rows arrive as seq 1 (b to y) and then seq 0 (a
                // to x) is stored by seq. from therefore becomes [a, b] and to becomes [x, y].
                pairs.get(id).put(cursor.getInt(cursor.getColumnIndex("seq")),
                        new String[]{cursor.getString(cursor.getColumnIndex("from")), cursor.getString(cursor.getColumnIndex("to"))});
            }
        } finally {
            cursor.close();
        }
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        for (Map.Entry<Integer, String[]> entry : actions.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            // pairs gets an entry for every id in actions during the same loop pass, so this get
            // does not return null.
            for (String[] pair : pairs.get(entry.getKey()).values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] action = entry.getValue();
            foreignKeys.add(new ForeignKeyInfo(action[0], action[1], action[2], from, to));
        }
        return foreignKeys;
    }

    /**
     * Only indices made by CREATE INDEX (origin "c") are read.
     */
    private static Set<IndexInfo> readIndices(DatabaseConnection db, String tableName) {
        List<String> names = new ArrayList<>();
        Cursor cursor = pragma(db, "index_list", tableName);
        try {
            while (cursor.moveToNext()) {
                // Origin "c" leaves out the indexes SQLite creates for UNIQUE and PRIMARY KEY
                // constraints, whose origins are "u" and "pk".
                if ("c".equals(cursor.getString(cursor.getColumnIndex("origin")))) {
                    names.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        } finally {
            cursor.close();
        }
        Set<IndexInfo> indices = new HashSet<>();
        for (String name : names) {
            TreeMap<Integer, String> columns = new TreeMap<>();
            Cursor info = pragma(db, "index_info", name);
            try {
                while (info.moveToNext()) {
                    // seqno gives each column's position in the index, and the TreeMap returns its
                    // values in that order. For example, b at 1 and a at 0 become [a, b].
                    columns.put(info.getInt(info.getColumnIndex("seqno")), info.getString(info.getColumnIndex("name")));
                }
            } finally {
                info.close();
            }
            indices.add(new IndexInfo(name, new ArrayList<>(columns.values())));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        // A null indices set on either side counts as matching, so an expected table built without
        // indices still equals the table read from the file.
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        // indices are left out because equals may ignore them; including them could give equal
        // tables different hashes.
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
