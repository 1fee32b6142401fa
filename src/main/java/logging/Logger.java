package logging;

import android.util.Log;

/**
 * Work logging under tags prefixed with "WM-".
 */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * Prefixes the tag, cut to the 23 characters a log tag may have.
     */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        // Example: "ConstraintTrackingWorker" becomes "WM-ConstraintTrackingWo", 23 characters.
        // Shorter results are kept whole.
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    public void debug(String tag, String message) {
        // Does no level check of its own.
        Log.d(tag, message);
    }
}
