package app.main;

import com.milalio.android.MainActivity;

/**
 * Implements z4.b_2 without declaring methods and only keeps the given MainActivity.
 */
public final class MainActivityHolder implements z4.b_2 {

    public final MainActivity     activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
