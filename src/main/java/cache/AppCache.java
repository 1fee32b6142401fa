package cache;

import android.content.Context;

/**
 * Holds the application context that package lookups go through.
 */
public final class AppCache {
    public final Context context;
    public final int kind;

    /**
     * Both values are stored as given; neither is checked for null here.
     */
    public AppCache(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
