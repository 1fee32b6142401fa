/*
 * Handles clicks for a CloseActivity. Action code 0 finishes the activity. Every other code
 * toggles the activity's container open or closed and turns the clicked view between 0 and 180
 * degrees over 200 ms. Opening measures the container at its parent's width with no height limit,
 * then grows it from zero to that height. Closing shrinks it from its last measured height. Both
 * resize animations last as many milliseconds as the height has density-independent pixels.
 */
package app.main;

import android.app.ActionBar;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.y_2;

import anim.ExpandEndListener;
import anim.ResizeAnimation;

import com.milalio.android.CloseActivity;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Set once by the constructor: 0 selects finishing, and any other value selects the
     * expand/collapse toggle.
     */
    public final int action;
    public final CloseActivity activity;

    public ActivityClickListener(CloseActivity activity, int action){
        this.action = action;
        this.activity = activity;
    }

        @Override
        public final void onClick(View v) {
            switch (action) {
                case 0:
                    activity.finish();
                    break;
                default:
                    final View onContainer = activity.container;
                    // The clicked view's angle decides the direction. Exactly 0 counts as closed,
                    // so this click expands. Any other angle, such as 180 after an earlier expand,
                    // collapses.
                    float rot = v.getRotation();
                    boolean answer = false;
                    ViewPropertyAnimator animator = v.animate().setDuration(200);
                    if (rot == 0) {
                        animator.rotation(180.0f);
                        answer = true;
                    } else {
                        animator.rotation(0.0f);
                        answer = false;
                    }
                    if (answer) {
                        y_2     slide = new y_2(activity, onContainer);
                        // The width is EXACTLY the parent's width and the height is UNSPECIFIED,
                        // so the measured height is the full content height even while the
                        // container is hidden or zero tall.
                        onContainer.measure(View.MeasureSpec.makeMeasureSpec(((View) onContainer.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        int targetHeight = onContainer.getMeasuredHeight();
                        // Height is forced to 0 before the view becomes visible, so the first
                        // drawn frame is empty rather than full size.
                        onContainer.getLayoutParams().height = 0;
                        onContainer.setVisibility(View.VISIBLE);

                        final ResizeAnimation anim = new ResizeAnimation(onContainer, targetHeight, 0);
                        // The duration follows the height, for example 480 px at density 3.0 gives
                        // 160 ms; the int cast drops any fraction.
                        int durationMillis = (int) (targetHeight / onContainer.getContext().getResources().getDisplayMetrics().density);
                        anim.setDuration(durationMillis);
                        onContainer.startAnimation(anim);
                        // The end listener receives the y_2 object built from this activity and
                        // container.
                        anim.setAnimationListener(new ExpandEndListener(2, slide));
                        onContainer.startAnimation(anim);
                    } else {
                        // Collapse reuses the last measured height instead of measuring again. The
                        // third ResizeAnimation argument is 1 here and 0 when expanding.
                        final int initialHeight = onContainer.getMeasuredHeight();
                        ResizeAnimation anim = new ResizeAnimation(onContainer, initialHeight, 1);
                        int durationMillis = (int) (initialHeight / onContainer.getContext().getResources().getDisplayMetrics().density);
                        anim.setDuration(durationMillis);
                        onContainer.startAnimation(anim);
                    }
            }
        }
}
