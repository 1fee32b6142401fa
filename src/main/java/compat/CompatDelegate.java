package compat;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * The app-wide AppCompat settings that every screen applies when it is created.
 */
public final class CompatDelegate {

    private CompatDelegate() {
    }

    /** The app keeps its light theme whatever the system's night mode. */
    public static void applyDefaults() {
        // Changing the default mode recreates started AppCompat activities, so applying it early
        // avoids a restart.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
