package ads.nativeview;

import android.content.SharedPreferences;

/**
 * The preferences file that ad preference entries are read from.
 */
public final class AdPreferences {
    /**
     * Entries are read from this file, and the holder never replaces it.
     */
    public final SharedPreferences sharedPreferences;

    public AdPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
