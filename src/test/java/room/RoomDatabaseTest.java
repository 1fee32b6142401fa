/*
 * Tests the database layer against the real SQLite file. It checks creation and the identity row,
 * that rows survive a close and reopen, and that a query is refused when the stored identity hash
 * differs or when main-thread queries are not allowed. It also runs the Ixnelin DAO and
 * SearchViewModel through add, search, edit, delete and clear. open() builds a database the way
 * the screens do, while raw() opens the same file with plain SQLite so a test can read or
 * overwrite room_master_table directly.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.context.holder.ContextHolder;
import app.database.ExecutableStatement;
import app.phone.PhoneDao;
import app.phone.PhoneEntry;

import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin;
import com.milalio.android.other.ponsel.DatabasePhone;

import ixnelin.dao.IxnelinDao;
import ixnelin.dao.IxnelinEntity;
import ixnelin.dao.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Builds a database the way the screens do: main-thread queries allowed, then build. */
    private RoomDatabase open(Class klass, String name) {
        return ContextHolder.databaseBuilder(context, klass, name).allowMainThreadQueries().build();
    }

    /**
     * The path comes from getDatabasePath, so this reaches the same file that open() built under
     * that name.
     */
    private SQLiteDatabase raw(String name) {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Test
    public void createsTableAndIdentityRowAndKeepsRowsOnReopen() {
        DatabasePhone db = (DatabasePhone) open(DatabasePhone.class, "phone_kredit_database");
        PhoneDao dao = db.phoneDao();
        // This query runs before raw() opens the file; the test relies on it having created the
        // file and room_master_table.
        assertEquals(0, dao.getAllPhones().size());
        SQLiteDatabase file = raw("phone_kredit_database");
        // The identity row sits at id 42; the stored hash must equal the constant expected for
        // this schema.
        try (Cursor c = file.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("9a676f12244f6c0bb3d798f4dbb116c5", c.getString(0));
        }
        file.close();

        dao.insertAdapter.insert(new Object[]{new PhoneEntry("Nokia", "Jl. Mawar", "baru", "2")});
        db.close();
        // After close, isOpen reports false. The reopen below uses the same file name, so the
        // inserted row must still be there.
        assertFalse(db.isOpen());

        DatabasePhone reopened = (DatabasePhone) open(DatabasePhone.class, "phone_kredit_database");
        List<PhoneEntry> rows = reopened.phoneDao().getAllPhones();
        assertEquals(1, rows.size());
        assertEquals("Nokia", rows.get(0).name);
        assertTrue(reopened.isOpen());
    }

    @Test
    public void refusesOtherIdentityHashAndMainThreadQueriesUnlessAllowed() {
        DatabasePhone db = (DatabasePhone) open(DatabasePhone.class, "phone_kredit_database");
        // This query is made only to create the file before it is tampered with.
        db.phoneDao().getAllPhones();
        db.close();
        SQLiteDatabase file = raw("phone_kredit_database");
        // Overwriting the hash makes the stored schema identity disagree with the class's. The
        // next query on a newly opened instance then throws IllegalStateException.
        file.execSQL("UPDATE room_master_table SET identity_hash = 'other' WHERE id = 42");
        file.close();
        DatabasePhone changed = (DatabasePhone) open(DatabasePhone.class, "phone_kredit_database");
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> changed.phoneDao().getAllPhones());
        assertTrue(refused.getMessage().startsWith("Room cannot verify the data integrity"));

        // This builder skips allowMainThreadQueries, so a query on the test thread is expected to
        // be refused.
        DatabasePhone strict = (DatabasePhone) ContextHolder.databaseBuilder(context, DatabasePhone.class, "strict").build();
        assertThrows(IllegalStateException.class, () -> strict.phoneDao().getAllPhones());
    }

    /** Add, list, search, edit, delete and clear, as the Ixnelin screen runs them. */
    @Test
    public void ixnelinDaoAndViewModelJobs() {
        DatabaseIxnelin db = (DatabaseIxnelin) open(DatabaseIxnelin.class, "ixnelin_konter");
        IxnelinDao dao = db.getIxnelinDao();
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.database = db;
        // Both insert forms, array and list, run inside one transaction. The rows are kept because
        // setTransactionSuccessful runs before endTransaction in finally.
        db.beginTransaction();
        try {
            dao.insertAdapter.insert(new Object[]{new IxnelinEntity("Caca", "a", "k", "d"), new IxnelinEntity("Ani", "a", "k", "d")});
            ArrayList<IxnelinEntity> more = new ArrayList<>();
            more.add(new IxnelinEntity("Budi", "a", "k", "d"));
            dao.insertAdapter.insert(more);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // With no query set, search returns every row ordered by name. The insert order Caca, Ani,
        // Budi comes back as [Ani, Budi, Caca].
        assertEquals("[Ani, Budi, Caca]", names(viewModel.search()));

        // The query is a LIKE pattern, so %ud% matches only Budi.
        viewModel.query = "%ud%";
        List<IxnelinEntity> found = viewModel.search();
        assertEquals("[Budi]", names(found));

        IxnelinEntity budi = found.get(0);
        budi.name = "Budiman";
        // handle returns the number of rows changed. The search still uses %ud%, so the renamed
        // Budiman is found again.
        assertEquals(1, dao.updateAdapter.handle(budi));
        assertEquals("[Budiman]", names(viewModel.search()));

        viewModel.query = null;
        // Clearing the query lists [Ani, Budiman, Caca], so get(0) deletes Ani and leaves two
        // rows.
        assertEquals(1, dao.deleteAdapter.handle(viewModel.search().get(0)));
        assertEquals("[Budiman, Caca]", names(viewModel.search()));

        // The clear statement is acquired, and release in finally returns it even if the count
        // check fails. executeUpdateDelete reports the 2 rows removed.
        ExecutableStatement clear = dao.deleteAllAdapter.acquire();
        try {
            assertEquals(2, clear.executeUpdateDelete());
        } finally {
            dao.deleteAllAdapter.release(clear);
        }
        assertEquals(0, dao.getAll().size());
    }

    /**
     * Reduces rows to their names in list order, for instance "[Ani, Budi]", so a whole result is
     * compared in one assertion.
     */
    private static String names(List<IxnelinEntity> rows) {
        List<String> names = new ArrayList<>();
        for (IxnelinEntity row : rows) {
            names.add(row.name);
        }
        return names.toString();
    }
}
