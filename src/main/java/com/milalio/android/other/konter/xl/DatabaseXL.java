package com.milalio.android.other.konter.xl;

import app.priceitem.XlDao;

import room.RoomDatabase;

/**
 * Room database holding the XL price-list table, reached through its single DAO.
 */
public abstract class DatabaseXL extends RoomDatabase {
    /**
     * Null until a screen builds and stores the database here.
     */
    public static DatabaseXL instance;
    public abstract XlDao dao();
}
