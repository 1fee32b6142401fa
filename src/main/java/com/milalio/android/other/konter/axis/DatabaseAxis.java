/*
 * Abstract Room database that exposes one DAO accessor and a static instance slot.
 */
package com.milalio.android.other.konter.axis;

import app.pricelist.DbRoomAxisDao;

import room.RoomDatabase;

public abstract class DatabaseAxis extends RoomDatabase {
    public static DatabaseAxis instance;
    public abstract DbRoomAxisDao getAxisDao();
}
