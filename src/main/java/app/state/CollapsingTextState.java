package app.state;

import android.graphics.Typeface;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * The collapsed-title typeface of a CollapsingTextHelper.
 */
public final class CollapsingTextState {
    public final CollapsingTextHelper helper;

    public CollapsingTextState(CollapsingTextHelper helper) {
        this.helper = helper;
    }

    /**
     * Sets the collapsed typeface; false when it is already the one in use.
     */
    public boolean updateTypeface(Typeface typeface) {
        // Compared by identity: an equal but distinct Typeface object still counts as a change.
        if (helper.getCollapsedTypeface() == typeface) {
            return false;
        }
        helper.setCollapsedTypeface(typeface);
        return true;
    }

    /**
     * Material 1.2.1 has no forced form: the helper always recalculates.
     */
    public void recalculate(boolean force) {
        // force is ignored, and every call recalculates.
        helper.recalculate();
    }
}
