package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The stored profile name, kept in the default SharedPreferences under "admin".
 */
public final class UserPrefs {
    private UserPrefs() {
    }

    public static String getAdmin(Context context) {
        // Returns an empty string, not null, when nothing is stored.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("admin", "");
    }
}
