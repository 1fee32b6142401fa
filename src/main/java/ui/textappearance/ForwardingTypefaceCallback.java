/*
 * Records the outcome of the font load that TextAppearanceSpec.fetchFont starts, then passes it on
 * to the caller's callback. Both outcomes set fontResolved, so later getFont calls return the
 * stored typeface without loading again.
 */
package ui.textappearance;

import android.graphics.Typeface;

import fontcallback.Callback;

public final class ForwardingTypefaceCallback extends Callback {

    public final Callback callback;

    public final TextAppearanceSpec textAppearance;

    public ForwardingTypefaceCallback(TextAppearanceSpec textAppearance, Callback callback) {
        super();
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrievalFailed(final int result) {
        // The fallback typeface that fetchFont stored before the load stays as the result.
        this.textAppearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(result);
    }

    @Override
    public final void onFontRetrieved(final Typeface typeface) {
        final TextAppearanceSpec appearance = this.textAppearance;
        // The loaded font gets the spec's text style, so style 1 makes a bold variant, and that
        // styled typeface is what is stored and reported, flagged as not resolved synchronously.
        appearance.resolvedTypeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        this.callback.onFontRetrieved(appearance.resolvedTypeface, false);
    }
}
