/*
 * Runs the shared PriceListJobs tests against the Indosat list screen and its editor. It gives the
 * screen classes and the notice title, and writes and reads price rows in the indosatnew_konter
 * Room database. Each four-string row becomes a PriceEntry. stored() joins name, address, remarks
 * and extraDescription with "|" for the shared comparisons.
 */
package com.milalio.android.other.konter.indosatnew;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceListJobs;
import app.indosat.price.PriceEntry;

import insertion.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Indosat screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class IndosatnewScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so the screen opens its own database rather than reusing an earlier
     * test's.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseIndosatnew.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityIndosatnew.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditIndosatnew.class;
    }

    @Override
    protected String noticeTitle() {
        return "Indosat";
    }

    @Override
    protected void store(String[]... rows) {
        // Uses the screen's open instance when there is one; otherwise opens a temporary handle on
        // the same file and closes it after the inserts.
        DatabaseIndosatnew db = DatabaseIndosatnew.instance != null ? DatabaseIndosatnew.instance
                : (DatabaseIndosatnew) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseIndosatnew.class, "indosatnew_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            ((EntityInsertionAdapter) db.getDao().insertAdapter).insert(new Object[]{new PriceEntry(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseIndosatnew.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Depends on the list screen having set DatabaseIndosatnew.instance before this is called.
        for (Object o : DatabaseIndosatnew.instance.getDao().getAll()) {
            PriceEntry e = (PriceEntry) o;
            rows.add(e.name + "|" + e.address + "|" + e.remarks + "|" + e.extraDescription);
        }
        return rows;
    }
}
