package fontres;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import fontcallback.Callback;

public final class FontResources {
    private FontResources() {
    }

    /**
     * Loads the font synchronously on the calling thread.
     */
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * With cachedOnly, returns the cached font or null without loading. Otherwise starts a load
     * that reports to the callback and returns null. Callers pass fromInflater false.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Callback callback, boolean fromInflater, boolean cachedOnly) {
        if (cachedOnly) {
            // Starts no load; returns null when the font is not cached yet.
            return TypefaceCompat.findFromCache(context.getResources(), id, style);
        }
        // With a null handler, the callback gets its result on the main thread.
        ResourcesCompat.getFont(context, id, callback, null);
        return null;
    }
}
