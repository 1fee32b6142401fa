package com.milalio.android.other.konter.voucher;

import app.voucher.data.VoucherDao;

import room.RoomDatabase;

/**
 * Holds the single shared instance; clearInstance closes it only when isOpen() reports true, then
 * always drops the reference.
 */
public abstract class DatabaseVoucher extends RoomDatabase {
    public static DatabaseVoucher instance;

    public static void clearInstance() {
        if (instance != null && instance.isOpen()) {
            instance.close();
        }
        instance = null;
    }

    public abstract VoucherDao getVoucherDao();
}
