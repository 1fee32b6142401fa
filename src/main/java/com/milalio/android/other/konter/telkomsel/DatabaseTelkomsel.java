/*
 * Abstract database type holding one shared INSTANCE slot and a getter for its EntryDao.
 */
package com.milalio.android.other.konter.telkomsel;

import app.telkomsel.pulsa.EntryDao;

import room.RoomDatabase;

public abstract class DatabaseTelkomsel extends RoomDatabase {

    public static DatabaseTelkomsel INSTANCE;

    public abstract EntryDao getTelkomselDao();
}
