/*
 * Wraps another font callback so a retrieved typeface is first put on a TextPaint through
 * TextAppearanceSpec.applyFontToPaint, then reported onward; a failure passes straight to the
 * wrapped callback and leaves the paint as it was. TextAppearanceSpec.applyFont creates one when
 * the font has to be fetched later.
 */
package ui.textappearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import fontcallback.Callback;

public final class ApplyFontCallback extends Callback {

    public final Context context;

    public final Callback callback;

    public final TextPaint paint;

    public final TextAppearanceSpec textAppearance;

    public ApplyFontCallback(final TextAppearanceSpec textAppearance, final Context context, final TextPaint paint, final Callback callback) {
        super();
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(final int result) {
        this.callback.onFontRetrievalFailed(result);
    }

    @Override
    public final void onFontRetrieved(final Typeface typeface, final boolean fontResolvedSynchronously) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface, size and style faking on the paint.
        this.textAppearance.applyFontToPaint(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}
