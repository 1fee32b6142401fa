/*
 * Reads a text appearance style once and later applies it to a TextPaint: typeface, color, shadow,
 * size and letter spacing. The typeface is found in layers: a font resource by fontId, then a
 * family name, then a generic family by index, each with textStyle applied, and fontResolved marks
 * when the stored typeface is final. applyFont uses a font that loads at once, or else puts the
 * fallback on the paint immediately and starts fetchFont, whose ForwardingTypefaceCallback updates
 * this object and whose ApplyFontCallback repaints when the load ends. resolvedTypeface and
 * fontResolved are the state these methods and callbacks share.
 */
package ui.textappearance;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import fontcallback.Callback;

import fontres.FontResources;

import materialres.Styleables;

import materialutil.MaterialUtils;

public final class TextAppearanceSpec {

    /**
     * Best typeface found so far; it may be a fallback until fontResolved is true.
     */
    public Typeface resolvedTypeface;
    /**
     * Once true, getFont returns resolvedTypeface with no further load; it is set after any load
     * attempt, whether it succeeded or failed.
     */
    public boolean fontResolved = false;
    public float textSize;
    public ColorStateList textColor;
    /**
     * Style bits as Typeface uses them: 1 bold, 2 italic.
     */
    public final int textStyle;
    /**
     * Generic family used when no named font resolves: 1 sans serif, 2 serif, 3 monospace, any
     * other value the default; it is 1 when the style omits it.
     */
    public final int fontFamilyIndex;
    /**
     * 0 when the style names no font resource, which fetchFont treats as nothing to load.
     */
    public final int fontId;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Letter spacing is set on the paint only when the style defines it; otherwise the paint keeps
     * its own value.
     */
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearanceSpec(final Context context, final int styleResId) {
        final TypedArray attributes = context.obtainStyledAttributes(styleResId, Styleables.TEXT_APPEARANCE);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = MaterialUtils.getColorStateList(context, attributes, 3);
        MaterialUtils.getColorStateList(context, attributes, 4);
        MaterialUtils.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.fontFamilyIndex = attributes.getInt(1, 1);
        // Attribute 12 wins over 10 when present, and the same attribute gives both the resource
        // id and the family name.
        final int fontIndex = (attributes.hasValue(12) ? 12 : 10);
        this.fontId = attributes.getResourceId(fontIndex, 0);
        this.fontFamily = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = MaterialUtils.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        // Recycled before the second style lookup, since each TypedArray must be returned once it
        // has been read.
        attributes.recycle();
        final TypedArray letterSpacingAttributes = context.obtainStyledAttributes(styleResId, Styleables.MATERIAL_TEXT_APPEARANCE);
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(0);
        this.letterSpacing = letterSpacingAttributes.getFloat(0, 0.0f);
        letterSpacingAttributes.recycle();
    }

    /**
     * Fills resolvedTypeface only if it is still null: first from fontFamily by name, then from
     * the generic family, each styled. A typeface that is already set, for example by getFont, is
     * kept as it is.
     */
    public final void resolveTypeface() {
        final Typeface resolvedTypeface = this.resolvedTypeface;
        final int textStyle = this.textStyle;
        if (resolvedTypeface == null) {
            final String fontFamily = this.fontFamily;
            if (fontFamily != null) {
                this.resolvedTypeface = Typeface.create(fontFamily, textStyle);
            }
        }
        if (this.resolvedTypeface == null) {
            // Fall back to a generic family chosen by its index.
            final int fontFamilyIndex = this.fontFamilyIndex;
            if (fontFamilyIndex == 1) {
                this.resolvedTypeface = Typeface.SANS_SERIF;
            }
            else if (fontFamilyIndex == 2) {
                this.resolvedTypeface = Typeface.SERIF;
            }
            else if (fontFamilyIndex == 3) {
                this.resolvedTypeface = Typeface.MONOSPACE;
            }
            else {
                this.resolvedTypeface = Typeface.DEFAULT;
            }
            // Styles the generic pick, so fontFamilyIndex 2 with textStyle 1 gives bold serif.
            this.resolvedTypeface = Typeface.create(this.resolvedTypeface, textStyle);
        }
    }

    /**
     * Loads the font resource at most once: after the first call fontResolved is true and the
     * stored typeface comes back unchanged. A missing or unsupported resource is skipped quietly,
     * other errors are logged, and resolveTypeface then fills any gap.
     */
    public final Typeface getFont(final Context context) {
        if (this.fontResolved) {
            return this.resolvedTypeface;
        }
        // A restricted context skips the resource load and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                this.resolvedTypeface = FontResources.getFont(context, this.fontId);
                if (this.resolvedTypeface != null) {
                    this.resolvedTypeface = Typeface.create(this.resolvedTypeface, this.textStyle);
                }
            }
            catch (UnsupportedOperationException ex) {}
            catch (Resources.NotFoundException ex2) {}
            catch (Exception ex3) {
                final StringBuilder sb = new StringBuilder("Error loading font ");
                sb.append(this.fontFamily);
                Log.d("TextAppearance", sb.toString(), ex3);
            }
        }
        this.resolveTypeface();
        // Set even when the load failed, so the failure is not retried.
        this.fontResolved = true;
        return this.resolvedTypeface;
    }

    /**
     * Tries a synchronous font first and falls back otherwise, then either reports at once or
     * starts an asynchronous load. For example, fontId 0 marks the spec resolved, and the callback
     * gets the fallback typeface with true for synchronous.
     */
    public final void fetchFont(final Context context, final Callback callback) {
        if (this.isFontAvailable(context)) {
            this.getFont(context);
        }
        else {
            this.resolveTypeface();
        }
        final int fontId = this.fontId;
        if (fontId == 0) {
            this.fontResolved = true;
        }
        // Already resolved, either by getFont or because there is no font resource, so no load is
        // started.
        if (this.fontResolved) {
            callback.onFontRetrieved(this.resolvedTypeface, true);
            return;
        }
        try {
            final Callback forwardingCallback = new ForwardingTypefaceCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context reports failure with reason -4 through the forwarding
                // callback, which also marks the spec resolved.
                forwardingCallback.callbackFailAsync(-4);
            }
            else {
                FontResources.loadFont(context, fontId, new TypedValue(), 0, forwardingCallback, false, false);
            }
        }
        catch (Resources.NotFoundException ex) {
            this.fontResolved = true;
            callback.onFontRetrievalFailed(1);
        }
        catch (Exception ex2) {
            final StringBuilder sb = new StringBuilder("Error loading font ");
            sb.append(this.fontFamily);
            Log.d("TextAppearance", sb.toString(), ex2);
            this.fontResolved = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    /**
     * True only when fontId is non-zero, the context is not restricted, and the load call made
     * with no callback returns a typeface right away.
     */
    public final boolean isFontAvailable(final Context context) {
        Typeface typeface;
        if (this.fontId != 0) {
            if (!context.isRestricted()) {
                typeface = FontResources.loadFont(context, this.fontId, new TypedValue(), 0, null, false, true);
            }
            else {
                typeface = null;
            }
        }
        else {
            typeface = null;
        }
        return typeface != null;
    }

    /**
     * The font is applied first, then color and shadow, each picked for the paint's current
     * drawableState, using the list's default color when no state matches.
     */
    public final void applyDrawState(final Context context, final TextPaint textPaint, final Callback callback) {
        this.applyFont(context, textPaint, callback);
        int colorForState;
        if (this.textColor != null) {
            final int[] drawableState = textPaint.drawableState;
            final ColorStateList textColor = this.textColor;
            colorForState = textColor.getColorForState(drawableState, textColor.getDefaultColor());
        }
        else {
            // A style with no text color paints black.
            colorForState = Color.BLACK;
        }
        textPaint.setColor(colorForState);
        int colorForState2;
        if (this.shadowColor != null) {
            final int[] drawableState2 = textPaint.drawableState;
            final ColorStateList shadowColor = this.shadowColor;
            colorForState2 = shadowColor.getColorForState(drawableState2, shadowColor.getDefaultColor());
        }
        else {
            // Color 0 is fully transparent, so a style without a shadow color draws no visible
            // shadow even when a radius is set.
            colorForState2 = 0;
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, colorForState2);
    }

    /**
     * If the font loads at once, it goes straight onto the paint. Otherwise the paint gets the
     * fallback now, and fetchFont later reapplies the fetched font through ApplyFontCallback,
     * which also informs the caller's callback.
     */
    public final void applyFont(final Context context, final TextPaint textPaint, final Callback callback) {
        if (this.isFontAvailable(context)) {
            this.applyFontToPaint(context, textPaint, this.getFont(context));
        }
        else {
            this.resolveTypeface();
            this.applyFontToPaint(context, textPaint, this.resolvedTypeface);
            this.fetchFont(context, new ApplyFontCallback(this, context, textPaint, callback));
        }
    }

    public final void applyFontToPaint(final Context context, final TextPaint textPaint, Typeface typeface) {
        // When adjustTypeface returns a typeface for the current configuration, it replaces the
        // given one; null keeps the original.
        final Typeface adjusted = MaterialUtils.adjustTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Fake the requested style bits that the typeface itself lacks.
        final int missingStyle = this.textStyle & ~typeface.getStyle();
        // For example, textStyle 3 on a typeface of style 1 leaves missingStyle 2, so fake bold is
        // off and the text is skewed by -0.25 to imitate italic.
        textPaint.setFakeBoldText((missingStyle & 0x1) != 0x0);
        float skew;
        if ((missingStyle & 0x2) != 0x0) {
            skew = -0.25f;
        }
        else {
            skew = 0.0f;
        }
        textPaint.setTextSkewX(skew);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
