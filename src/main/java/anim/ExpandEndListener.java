package anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.y_2;

/**
 * Merged animation listener; the kind picks what runs: 2, when an expansion ends, lets the
 * container held by the target (a y_2 expand helper) wrap its content again.
 */
public final class ExpandEndListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public ExpandEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (kind) {
            default:
                // Every kind lands here; target must be a y_2, or the cast throws.
                View container = (View) ((y_2) target).e;
                // Going back to WRAP_CONTENT lets the container follow later content changes
                // instead of keeping a fixed height.
                container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                container.requestLayout();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
