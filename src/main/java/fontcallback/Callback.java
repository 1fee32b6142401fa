package fontcallback;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font load callback: the core font callback plus the Material form that reports whether the font
 * was resolved synchronously.
 */
public abstract class Callback extends ResourcesCompat.FontCallback {
    /**
     * A core font load result counts as not synchronous.
     */
    @Override
    public void onFontRetrieved(Typeface typeface) {
        onFontRetrieved(typeface, false);
    }

    /**
     * Does nothing by default. Subclasses override this form, which gets both core and Material
     * results.
     */
    public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
    }

    /**
     * Reports the failure on the main thread.
     */
    public final void callbackFailAsync(int reason) {
        // A null handler makes the core callback post to the main thread.
        callbackFailAsync(reason, null);
    }
}
