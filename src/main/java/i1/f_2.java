package i1;

import android.view.animation.Animation;

/**
 * Merged animation listener; the kind picks what runs: 2 runs the target (a Runnable) when the
 * animation ends.
 */
public final class f_2 implements Animation.AnimationListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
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
                ((Runnable) target).run();
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
