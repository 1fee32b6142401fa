package com.milalio.android.other.konter.three;

import app.pulsa.konter.EntryDao;

import room.RoomDatabase;

/**
 * Room database holding the Three price-list table, reached through its single DAO.
 */
public abstract class DatabaseThree extends RoomDatabase {
    /**
     * One static instance, shared by the screens that use this table.
     */
    public static DatabaseThree instance;
    public abstract EntryDao getDao();
}
