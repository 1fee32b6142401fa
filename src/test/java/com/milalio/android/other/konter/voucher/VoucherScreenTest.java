/*
 * Runs the shared PriceListJobs tests against the Voucher list screen and editor, with store and
 * stored hooks over the voucher_konter Room database. Each four-string row becomes a
 * VoucherEntity. stored() joins nama, alamat, keterangan and deskripsiTambahan with "|".
 */
package com.milalio.android.other.konter.voucher;

import android.app.Activity;

import app.context.holder.ContextHolder;
import app.pricelist.PriceListJobs;
import app.voucher.data.VoucherEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price-list jobs through the Voucher screen and its editor. */
@RunWith(RobolectricTestRunner.class)
public class VoucherScreenTest extends PriceListJobs {

    /**
     * Cleared before each test so the screen opens a new database rather than an earlier test's.
     */
    @Before
    public void noOpenDatabase() {
        DatabaseVoucher.instance = null;
    }

    @Override
    protected Class<? extends Activity> listScreen() {
        return MainActivityVoucher.class;
    }

    @Override
    protected Class<? extends Activity> editor() {
        return DetailEditVoucher.class;
    }

    @Override
    protected String noticeTitle() {
        return "Voucher";
    }

    @Override
    protected void store(String[]... rows) {
        // Reuses the open instance, or else opens a handle on the same file and closes only that
        // handle afterwards.
        DatabaseVoucher db = DatabaseVoucher.instance != null ? DatabaseVoucher.instance
                : (DatabaseVoucher) ContextHolder.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseVoucher.class, "voucher_konter")
                        .allowMainThreadQueries().build();
        for (String[] row : rows) {
            db.getVoucherDao().insertAdapter.insert(new Object[]{new VoucherEntity(row[0], row[1], row[2], row[3])});
        }
        if (db != DatabaseVoucher.instance) {
            db.close();
        }
    }

    @Override
    protected List<String> stored() {
        List<String> rows = new ArrayList<>();
        // Needs DatabaseVoucher.instance set by the screen before it is read.
        for (Object o : DatabaseVoucher.instance.getVoucherDao().getAll()) {
            VoucherEntity e = (VoucherEntity) o;
            rows.add(e.nama + "|" + e.alamat + "|" + e.keterangan + "|" + e.deskripsiTambahan);
        }
        return rows;
    }
}
