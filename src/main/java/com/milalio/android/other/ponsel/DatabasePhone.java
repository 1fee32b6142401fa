/*
 * Room database exposing a PhoneDao; MainActivityPhone builds, shares and closes its static
 * instance.
 */
package com.milalio.android.other.ponsel;

import app.phone.PhoneDao;

import room.RoomDatabase;

/**
 * inisialisasi tipedata room database_
 *
 */
public abstract class DatabasePhone extends RoomDatabase {

	public static DatabasePhone instance;

	public abstract PhoneDao phoneDao();

}
