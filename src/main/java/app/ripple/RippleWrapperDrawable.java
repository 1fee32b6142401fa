/*
 * Drawable over a RippleConstantState: it draws the state's inner drawable only while the state's
 * mutated flag is set, and forwards bounds, alpha, colour filter and opacity to that inner
 * drawable.
 */
package app.ripple;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the state's shape drawable only while the state's mutated flag is set.
 */
public final class RippleWrapperDrawable extends Drawable {
    public final RippleConstantState state;

    public RippleWrapperDrawable(RippleConstantState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        // While the flag is clear nothing is drawn, yet bounds, alpha and filter changes still
        // reach the inner drawable.
        if (state.mutated) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        state.drawable.setBounds(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return state.drawable.getOpacity();
    }

    @Override
    public ConstantState getConstantState() {
        // Returns the held state object itself, not a copy.
        return state;
    }
}
