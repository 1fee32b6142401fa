/*
 * Height animation for one view: each frame writes a height proportional to progress into the
 * view's layout params and requests a new layout, growing for kind 0 and shrinking for any other
 * kind.
 */
package anim;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows (kind 0) a view from 0 to the given height, or shrinks (kind 1) it from the given height to
 * 0, ending GONE.
 */
public final class ResizeAnimation extends Animation {
    public final View view;
    public final int height;
    public final int kind;

    public ResizeAnimation(View view, int height, int kind) {
        this.view = view;
        this.height = height;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        switch (kind) {
            case 0:
                // For example, height 200 at progress 0.25 gives 50.
                view.getLayoutParams().height = (int) (height * interpolatedTime);
                view.requestLayout();
                break;
            default:
                // On the final frame the view is hidden instead of set to height 0; earlier frames
                // shrink it, so 200 at progress 0.25 gives 200 - 50 = 150.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = height - (int) (height * interpolatedTime);
                    view.requestLayout();
                }
                break;
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
