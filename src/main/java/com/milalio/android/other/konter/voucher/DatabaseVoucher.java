package com.milalio.android.other.konter.voucher;

import app.voucher.data.VoucherDao;

import z0.w_2;

/**
 * Holds the single shared instance; clearInstance closes it only when n() reports true, then
 * always drops the reference.
 */
public abstract class DatabaseVoucher extends w_2 {
    public static DatabaseVoucher instance;

    public static void clearInstance() {
        if (instance != null && instance.n()) {
            instance.d();
        }
        instance = null;
    }

    public abstract VoucherDao getVoucherDao();
}
