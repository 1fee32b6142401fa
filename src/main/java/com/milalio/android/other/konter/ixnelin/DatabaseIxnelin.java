package com.milalio.android.other.konter.ixnelin;

import ixnelin.dao.IxnelinDao;

import room.RoomDatabase;

/**
 * Abstract database type; the generated subclass supplies the DAO, and the static instance below
 * is shared across activities.
 */
public abstract class DatabaseIxnelin extends RoomDatabase {
    public abstract IxnelinDao getIxnelinDao();
    // shared instance, built by MainActivityIxnelin and cleared when it is destroyed
    public static DatabaseIxnelin instance;
}
