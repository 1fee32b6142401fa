/*
 * Runs the shared PriceListJobs tests against the XL list screen and editor, with hooks over the
 * xl_konter Room database. Each four-string row is inserted as a PriceItem. stored() joins name,
 * address, description and additionalDescription with "|".
 */
package com.milalio.android.other.konter.xl;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.priceitem.PriceItem;
import app.pricelist.PriceListJobs;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the XL screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class XLScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so no instance carries over between tests.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseXL.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityXL.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditXL.class;
    }

    @Override
    protected String noticeTitle() {
        return "XL";
    }

    @Override
    protected void store(String[]... rows) {
        // Reuses the screen's open instance, or else opens a handle on the same file that is
        // closed after the inserts.
        DatabaseXL db = DatabaseXL.instance != null ? DatabaseXL.instance
                : (DatabaseXL) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseXL.class, "xl_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            db.dao().insertionAdapter.insert(new Object[]{new PriceItem(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseXL.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Reads through the instance the list screen opened, so the screen must be open first.
        for (PriceItem e : DatabaseXL.instance.dao().getAllItems()) {
            rows.add(e.name + "|" + e.address + "|" + e.description + "|" + e.additionalDescription);
        }
        return rows;
    }
}
