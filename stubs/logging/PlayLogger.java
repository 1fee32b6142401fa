// Stand-in (offline) for the store review and update services: their logger (also the type of x4.k_2.e).
package logging;

import android.util.Log;

import java.util.Locale;

public final class PlayLogger {
    public final String tag;

    public PlayLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        if (args.length > 0) {
            message = String.format(Locale.US, message, args);
        }
        return tag + " : " + message;
    }

    public final void debug(String message, Object... args) {
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", format(tag, message, args));
        }
    }
}
