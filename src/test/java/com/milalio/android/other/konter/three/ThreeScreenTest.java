/*
 * Runs the shared PriceListJobs tests against the Three list screen and editor, with hooks over
 * the three_konter Room database. Each four-string row is inserted as a DbRoomEntry. stored()
 * joins name, address, description and additionalDescription with "|".
 */
package com.milalio.android.other.konter.three;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceListJobs;
import app.pulsa.konter.DbRoomEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Three screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class ThreeScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so an instance from an earlier test is not reused.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseThree.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityThree.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditThree.class;
    }

    @Override
    protected String noticeTitle() {
        return "Three";
    }

    @Override
    protected void store(String[]... rows) {
        // Reuses the screen's open instance, or else opens a handle on the same file and closes it
        // when done.
        DatabaseThree db = DatabaseThree.instance != null ? DatabaseThree.instance
                : (DatabaseThree) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseThree.class, "three_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            db.getDao().insertionAdapter.insert(new Object[]{new DbRoomEntry(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseThree.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Reads through the instance the list screen opened, so it fails if the screen has not
        // opened one.
        for (Object o : DatabaseThree.instance.getDao().getAllEntries()) {
            DbRoomEntry e = (DbRoomEntry) o;
            rows.add(e.name + "|" + e.address + "|" + e.description + "|" + e.additionalDescription);
        }
        return rows;
    }
}
