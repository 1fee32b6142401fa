/*
 * Runs the shared PriceListJobs tests against the Telkomsel list screen and editor. It gives the
 * screen classes and the notice title, and stores and reads price rows in the telkomsel_konter
 * Room database. Each row is four strings passed to PriceEntry. stored() joins name, address,
 * description and additionalDescription with "|".
 */
package com.milalio.android.other.konter.telkomsel;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceListJobs;
import app.telkomsel.pulsa.PriceEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Telkomsel screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class TelkomselScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so the screen builds its own database instead of keeping an earlier
     * one.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseTelkomsel.INSTANCE = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityTelkomsel.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditTelkomsel.class;
    }

    @Override
    protected String noticeTitle() {
        return "Telkomsel";
    }

    @Override
    protected void store(String[]... rows) {
        // Reuses the screen's open INSTANCE, or else opens a handle on the same file that is
        // closed after inserting.
        DatabaseTelkomsel db = DatabaseTelkomsel.INSTANCE != null ? DatabaseTelkomsel.INSTANCE
                : (DatabaseTelkomsel) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseTelkomsel.class, "telkomsel_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            db.getTelkomselDao().insertAdapter.insert(new Object[]{new PriceEntry(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseTelkomsel.INSTANCE) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Needs the list screen to have opened the database and set INSTANCE first.
        for (Object o : DatabaseTelkomsel.INSTANCE.getTelkomselDao().getEntries()) {
            PriceEntry e = (PriceEntry) o;
            rows.add(e.name + "|" + e.address + "|" + e.description + "|" + e.additionalDescription);
        }
        return rows;
    }
}
