/*
 * Checks that each of the eight kinds of konter and phone database writes its entity into its own
 * table. For each kind, check() opens the database file, takes the DAO's insertion adapter through
 * the given function and inserts the same entity twice. It then reads the table back in id order
 * and compares the row count and the last row's columns. The AxisEntity is filled field by field,
 * and every other entity is built through a four-argument constructor. In every case the fourth
 * text is null.
 */
package insertion;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import app.context.holder.ContextHolder;
import app.pricelist.AxisEntity;

import com.milalio.android.other.konter.axis.DatabaseAxis;
import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew;
import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;
import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel;
import com.milalio.android.other.konter.three.DatabaseThree;
import com.milalio.android.other.konter.voucher.DatabaseVoucher;
import com.milalio.android.other.konter.xl.DatabaseXL;
import com.milalio.android.other.ponsel.DatabasePhone;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

/**
 * Robolectric supplies the Application context and the Android SQLite classes that the database
 * builder and the cursor depend on.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityInsertionAdapterTest {

    /**
     * Each kind writes its entity's four texts, in column order, into its own table. The files are
     * named as the screens name them: ixnelin_konter, phone_kredit_database, and the other konter
     * lists after ixnelin_konter.
     */
    @Test
    public void eachKindInsertsIntoItsTable() {
        AxisEntity axis = new AxisEntity();
        axis.nama = "nama";
        axis.alamat = "alamat";
        axis.keterangan = "keterangan";
        // This field is null so that the last column reads back as NULL, which gives "true" from
        // c.isNull(4) in check().
        axis.deskripsiTambahan = null;
        check(DatabaseAxis.class, "axis_konter", "DbRoomAxis", db -> ((DatabaseAxis) db).getAxisDao().insertAdapter, axis);
        check(DatabaseIndosatnew.class, "indosatnew_konter", "DbRoomIndosatnew", db -> ((DatabaseIndosatnew) db).getDao().insertAdapter,
                new app.indosat.price.PriceEntry("nama", "alamat", "keterangan", null));
        check(DatabaseIxnelin.class, "ixnelin_konter", "DbRoomIxnelin", db -> ((DatabaseIxnelin) db).getIxnelinDao().insertAdapter,
                new ixnelin.dao.IxnelinEntity("nama", "alamat", "keterangan", null));
        check(DatabaseTelkomsel.class, "telkomsel_konter", "DbRoomTelkomsel", db -> ((DatabaseTelkomsel) db).getTelkomselDao().insertAdapter,
                new app.telkomsel.pulsa.PriceEntry("nama", "alamat", "keterangan", null));
        check(DatabaseThree.class, "three_konter", "DbRoomThree", db -> ((DatabaseThree) db).getDao().insertionAdapter,
                new app.pulsa.konter.DbRoomEntry("nama", "alamat", "keterangan", null));
        check(DatabaseVoucher.class, "voucher_konter", "DbRoomVoucher", db -> ((DatabaseVoucher) db).getVoucherDao().insertAdapter,
                new app.voucher.data.VoucherEntity("nama", "alamat", "keterangan", null));
        check(DatabaseXL.class, "xl_konter", "DbRoomXL", db -> ((DatabaseXL) db).dao().insertionAdapter,
                new app.priceitem.PriceItem("nama", "alamat", "keterangan", null));
        check(DatabasePhone.class, "phone_kredit_database", "DbRoomPhone", db -> ((DatabasePhone) db).phoneDao().insertAdapter,
                new app.phone.PhoneEntry("nama", "alamat", "keterangan", null));
    }

    /**
     * The table argument names the SQL table, which differs from the file name. The adapter
     * function casts the generic RoomDatabase back to its own class to reach that kind's DAO.
     */
    private static void check(Class klass, String fileName, String table, Function<RoomDatabase, Object> adapter, Object entity) {
        RoomDatabase db = ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), klass, fileName).allowMainThreadQueries().build();
        EntityInsertionAdapter insert = (EntityInsertionAdapter) adapter.apply(db);
        // One object is inserted twice in one call. The test expects two rows with ids 1 and 2, so
        // each insert must get a new id rather than clash on the first.
        insert.insert(new Object[]{entity, entity});
        // Acquire takes 0 arguments because the SQL has no placeholders; the table name is
        // concatenated in directly.
        Cursor c = db.query(RoomSQLiteQuery.acquire("SELECT id, nama, alamat, keterangan, deskripsitambahan FROM " + table + " ORDER BY id", 0));
        try {
            assertEquals(table, 2, c.getCount());
            c.moveToLast();
            // The five columns are joined with spaces. For the second row that gives 2, nama,
            // alamat, keterangan, then true because the fourth text was null.
            assertEquals(table, "2 nama alamat keterangan true",
                    c.getInt(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3) + " " + c.isNull(4));
        } finally {
            // The cursor is closed in finally so that it is released even when an assertion fails.
            c.close();
        }
        db.close();
    }
}
