package com.milalio.android.other.ponsel;

import app.phone.PhoneDao;

import z0.w_2;

/**
 * inisialisasi tipedata room database_
 *
 */
public abstract class DatabasePhone extends w_2 {

	/**
	 * Shared handle created lazily by MainActivityPhone on first use and reused by later view
	 * models.
	 */
	public static DatabasePhone instance;

	public abstract PhoneDao phoneDao();

}
