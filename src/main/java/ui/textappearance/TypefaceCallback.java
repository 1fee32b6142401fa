/*
 * Passes font load results to the owner's target, cast to CollapsingTextState: the loaded
 * typeface, or the fallback on failure, goes to updateTypeface, and recalculate(false) follows
 * only when that returns true. Once cancelled is set, both outcomes are ignored.
 */
package ui.textappearance;

import android.graphics.Typeface;

import app.state.CollapsingTextState;

import fontapply.TypefaceApplier;

import fontcallback.Callback;

public final class TypefaceCallback extends Callback {

    public final TypefaceApplier owner;
    
    public final Typeface fallbackTypeface;

    /**
     * Checked on each callback; once set, no later result touches the target.
     */
    public boolean cancelled;

    public TypefaceCallback(TypefaceApplier owner, Typeface fallbackTypeface) {
        this.fallbackTypeface = fallbackTypeface;
        this.owner = owner;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.cancelled) {
            // The target must be a CollapsingTextState or the cast throws; the failure reason is
            // not used.
            CollapsingTextState state = (CollapsingTextState) owner.target;
            if (state.updateTypeface(this.fallbackTypeface)) state.recalculate(false);
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!this.cancelled) {
            CollapsingTextState state = (CollapsingTextState) owner.target;
            if (state.updateTypeface(typeface)) state.recalculate(false);
        }
    }
}
