package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;

/**
 * Theme attribute and color helpers of the Material widgets.
 */
public final class TraceSupport {
    private TraceSupport() {
    }

    public static TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return ThemeEnforcement.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes);
    }

    public static int resolveColor(View view, int colorAttr) {
        return MaterialColors.getColor(view, colorAttr);
    }

    /**
     * Lays overlay over background with the given alpha applied to the overlay.
     */
    public static int blendColors(float alpha, int background, int overlay) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
