/*
 * Runs the shared PriceListJobs tests against the Axis list screen and its editor. It supplies the
 * two screen classes, the notice title, and hooks that write and read rows in the Axis Room
 * database. Each row is four strings stored as nama, alamat, keterangan and deskripsiTambahan.
 * stored() joins them with "|" so the shared tests can compare whole rows.
 */
package com.milalio.android.other.konter.axis;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceListJobs;
import app.pricelist.AxisEntity;

import insertion.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Axis screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class AxisScreenTest extends PriceListJobs {

    /**
     * Clears the shared instance before each test so the screen opens a new database rather than
     * one left by an earlier test.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseAxis.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityAxis.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditAxis.class;
    }

    @Override
    protected String noticeTitle() {
        return "Axis";
    }

    @Override
    protected void store(String[]... rows) {
        // Reuses the screen's database if it is open; otherwise builds a separate handle on the
        // same axis_konter file and closes it after inserting.
        DatabaseAxis db = DatabaseAxis.instance != null ? DatabaseAxis.instance
                : (DatabaseAxis) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseAxis.class, "axis_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            AxisEntity e = new AxisEntity();
            e.nama = row[0];
            e.alamat = row[1];
            e.keterangan = row[2];
            e.deskripsiTambahan = row[3];
            ((EntityInsertionAdapter) db.getAxisDao().insertAdapter).insert(new Object[]{e});
        }
        if (db != DatabaseAxis.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Reads through DatabaseAxis.instance, so the list screen must have opened the database
        // first.
        for (Object o : DatabaseAxis.instance.getAxisDao().loadAll()) {
            AxisEntity e = (AxisEntity) o;
            rows.add(e.nama + "|" + e.alamat + "|" + e.keterangan + "|" + e.deskripsiTambahan);
        }
        return rows;
    }
}
