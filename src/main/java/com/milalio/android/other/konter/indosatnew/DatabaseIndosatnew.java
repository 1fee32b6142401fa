/*
 * Declares an abstract database that exposes one PriceDao and a static instance field.
 */
package com.milalio.android.other.konter.indosatnew;

import app.indosat.price.PriceDao;

import room.RoomDatabase;

public abstract class DatabaseIndosatnew extends RoomDatabase {

    public static DatabaseIndosatnew instance;

    public abstract PriceDao getDao();

}
