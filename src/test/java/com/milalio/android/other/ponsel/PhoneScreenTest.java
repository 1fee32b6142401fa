/*
 * Runs the shared PriceListJobs tests against the phone instalment list screen and editor, with
 * hooks over the phone_kredit_database Room database. Each four-string row becomes a PhoneEntry.
 * stored() joins name, address, note and extraDescription with "|". An added test checks that
 * destroying the phone screen closes and clears the phone database while a voucher database opened
 * beside it stays open.
 */
package com.milalio.android.other.ponsel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.phone.PhoneEntry;
import app.pricelist.PriceListJobs;

import com.milalio.android.other.konter.voucher.DatabaseVoucher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Phone screen, plus what leaving it closes. */
@RunWith(RobolectricTestRunner.class)
public class PhoneScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so the screen opens its own database.
     */
    @Before
    public void noOpenDatabase() {
        DatabasePhone.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityPhone.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditPhone.class;
    }

    @Override
    protected String noticeTitle() {
        return "Angsuran HP/Smartphone";
    }

    /**
     * Returns the screen's open instance, or else a new handle on the same file that the caller
     * must close.
     */
    private DatabasePhone database() {
        if (DatabasePhone.instance != null) {
            return DatabasePhone.instance;
        }
        return (DatabasePhone) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabasePhone.class, "phone_kredit_database")
                .allowMainThreadQueries().build();
    }

    @Override
    protected void store(String[]... rows) {
        // Only a handle built here is closed, so the screen's instance stays usable.
        DatabasePhone db = database();
        for (String[] row : rows) {
            db.phoneDao().insertAdapter.insert(new Object[]{new PhoneEntry(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabasePhone.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        List<PhoneEntry> all = DatabasePhone.instance.phoneDao().getAllPhones();
        for (PhoneEntry e : all) {
            rows.add(e.name + "|" + e.address + "|" + e.note + "|" + e.extraDescription);
        }
        return rows;
    }

    @Test
    public void leavingClosesThePhoneDatabaseAndNotTheVoucherOne() {
        // Installs a voucher database as the shared instance and runs a query on it so it is
        // actually open before the phone screen starts.
        DatabaseVoucher voucher = (DatabaseVoucher) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseVoucher.class, "voucher_konter")
                .allowMainThreadQueries().build();
        DatabaseVoucher.instance = voucher;
        voucher.getVoucherDao().getAll();
        open();
        DatabasePhone phone = DatabasePhone.instance;

        // Taking the screen through pause, stop and destroy is what should close the phone
        // database and clear its instance.
        controller.pause().stop().destroy();

        assertFalse(phone.isOpen());
        assertNull(DatabasePhone.instance);
        // The voucher database must be untouched by the phone screen's teardown, so it is still
        // open here.
        assertTrue(voucher.isOpen());
        // Clears the shared instance and closes the voucher handle so later tests start without
        // it.
        DatabaseVoucher.instance = null;
        voucher.close();
    }
}
