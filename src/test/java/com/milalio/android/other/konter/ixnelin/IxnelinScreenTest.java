/*
 * Runs the shared PriceListJobs tests against the Ixnelin list screen and editor, using the
 * ixnelin_konter Room database for the store and stored hooks. It adds one test of its own. That
 * test shows the list adapter picks up rows written after the screen opened once refresh is
 * called.
 */
package com.milalio.android.other.konter.ixnelin;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceAdapter;
import app.pricelist.PriceListJobs;

import ixnelin.dao.IxnelinEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Ixnelin screen, plus the list's own reload rule. */
@RunWith(RobolectricTestRunner.class)
public class IxnelinScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so every screen opening starts without an instance from an earlier
     * test.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseIxnelin.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityIxnelin.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditIxnelin.class;
    }

    @Override
    protected String noticeTitle() {
        return "Ixnelin";
    }

    /**
     * Returns the screen's open instance, or else a new handle on the same file that the caller
     * must close.
     */
    private DatabaseIxnelin database() {
        if (DatabaseIxnelin.instance != null) {
            return DatabaseIxnelin.instance;
        }
        return (DatabaseIxnelin) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseIxnelin.class, "ixnelin_konter")
                .allowMainThreadQueries().build();
    }

    @Override
    protected void store(String[]... rows) {
        // Closing only a handle built here leaves the screen's own instance open.
        DatabaseIxnelin db = database();
        for (String[] row : rows) {
            db.getIxnelinDao().insertAdapter.insert(new Object[]{new IxnelinEntity(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseIxnelin.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        for (IxnelinEntity e : DatabaseIxnelin.instance.getIxnelinDao().getAll()) {
            rows.add(e.name + "|" + e.address + "|" + e.description + "|" + e.additionalDescription);
        }
        return rows;
    }

    /**
     * After open() the adapter holds no items. The row is written behind its back, so the count
     * stays 0 until refresh() reloads it: one item, named Nokia.
     */
    @Test
    public void adapterRefreshReloadsTheIxnelinList() {
        open();
        PriceAdapter adapter = ((MainActivityIxnelin) list).adapter;
        assertEquals(0, adapter.getItemCount());
        store(new String[]{"Nokia", "1", "2", "3"});

        adapter.refresh();

        assertEquals(1, adapter.getItemCount());
        assertEquals("Nokia", ((IxnelinEntity) adapter.items.get(0)).name);
    }
}
