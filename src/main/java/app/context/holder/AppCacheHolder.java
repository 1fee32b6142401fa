/*
 * Lazily builds one shared AppCache on the first request and returns that same instance to every
 * later caller. Creation runs under a lock on the holder singleton, so concurrent first calls
 * build it only once.
 */
package app.context.holder;

import android.content.Context;

import cache.AppCache;

public final class AppCacheHolder {
	public static final AppCacheHolder INSTANCE = new AppCacheHolder();
	public AppCache cache = null;

	public static AppCache getCache(Context context) {
		AppCache result;
		Context applicationContext;
		AppCacheHolder appCacheHolder = INSTANCE;
		synchronized (appCacheHolder) {
			if (appCacheHolder.cache == null) {
				// The application context is preferred; the given context is used only when that
				// returns null.
				if (context.getApplicationContext() != null) {
					applicationContext = context.getApplicationContext();
				} else {
					applicationContext = context;
				}
				appCacheHolder.cache = new AppCache(applicationContext, 0);
			}
			result = appCacheHolder.cache;
		}
		return result;
	}
}
