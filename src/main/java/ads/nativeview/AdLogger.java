package ads.nativeview;

import android.util.Log;

/**
 * Debug logging for the ads internals.
 */
public final class AdLogger {
    private AdLogger() {
    }

    public static void d(String message, Throwable throwable) {
        // All output uses the tag "Ads" at debug level.
        Log.d("Ads", message, throwable);
    }
}
