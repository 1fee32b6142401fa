package app.pricelist;

import android.database.Cursor;

import androidx.lifecycle.ViewModel;

import com.milalio.android.other.konter.axis.DatabaseAxis;

import java.util.ArrayList;

import u3.x_2;

import z0.a0_2;
import z0.w_2;

public final class AxisSearchViewModel extends ViewModel {

    public String query;
    public DatabaseAxis database;

    /**
     * Returns every row when the query is null or blank, otherwise only rows whose nama matches it
     * under SQL LIKE.
     */
    public ArrayList searchAxes() {
        if (query == null || query.equals("")) {
            return database.getAxisDao().loadAll();
        }

        // Rows whose name matches the query pattern
        AxisDao dao = database.getAxisDao();
        // The query is bound as given, so callers must add any % or _ wildcards; without them LIKE
        // matches the whole name only.
        String pattern = query;
        a0_2 statement = a0_2.w("SELECT * FROM DbRoomAxis WHERE nama LIKE ?", 1);
        if (pattern == null) {
            statement.p(1);
        } else {
            statement.q(pattern, 1);
        }
        w_2 roomDatabase = (w_2) dao.database;
        roomDatabase.b();
        Cursor cursor = u3.a0_2.D(roomDatabase, statement);
        ArrayList<DbRoomAxis> list;
        try {
            int idIndex = x_2.y(cursor, "id");
            int namaIndex = x_2.y(cursor, "nama");
            int alamatIndex = x_2.y(cursor, "alamat");
            int keteranganIndex = x_2.y(cursor, "keterangan");
            int deskripsiIndex = x_2.y(cursor, "deskripsitambahan");
            // Sized from the cursor count, so the list holds one entry per matching row.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DbRoomAxis entry = new DbRoomAxis();
                entry.id = cursor.getInt(idIndex);
                // Nullable columns are read as null rather than as an empty string.
                entry.nama = cursor.isNull(namaIndex) ? null : cursor.getString(namaIndex);
                entry.alamat = cursor.isNull(alamatIndex) ? null : cursor.getString(alamatIndex);
                entry.keterangan = cursor.isNull(keteranganIndex) ? null : cursor.getString(keteranganIndex);
                entry.deskripsitambahan = cursor.isNull(deskripsiIndex) ? null : cursor.getString(deskripsiIndex);
                list.add(entry);
            }
        } finally {
            // The cursor and statement are released even if reading a column throws.
            cursor.close();
            statement.x();
        }
        return list;
    }
}
