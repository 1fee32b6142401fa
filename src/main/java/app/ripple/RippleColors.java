/*
 * Helpers for ripple colors and view state sets. sanitize turns a null list into a fully
 * transparent one and otherwise returns the given list unchanged. On the checked API levels it may
 * log a warning first. isInteractive reports whether a state set is enabled and also focused,
 * pressed or hovered.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {

    public static final int[] STATE_ENABLED_PRESSED = {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };
    public static final String TAG = RippleColors.class.getSimpleName();

    public static ColorStateList sanitize(ColorStateList rippleColor) {
        if (rippleColor != null) {
            int version = Build.VERSION.SDK_INT;
            // LOLLIPOP_MR1 is API 22 and O_MR1 is API 27. Outside that range nothing is checked
            // and nothing is logged.
            if (Build.VERSION_CODES.LOLLIPOP_MR1 <= version && version <= Build.VERSION_CODES.O_MR1) {
                int defaultColor = rippleColor.getDefaultColor();
                int defaultAlpha = Color.alpha(defaultColor);
                // The warning fires only when the default color is fully transparent but the
                // enabled-and-pressed color is not. A list whose colors are all transparent passes
                // silently.
                if (defaultAlpha == 0) {
                    int[] enabledPressedColor = STATE_ENABLED_PRESSED;
                    int intColor = Color.alpha(rippleColor.getColorForState(enabledPressedColor, 0));
                    if (intColor != 0) {
                        Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                    }
                }
            }
            return rippleColor;
        } else {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
    }

    /**
     * For example, {state_enabled, state_pressed} gives true. {state_pressed} alone gives false
     * because enabled is missing, and {state_enabled} alone gives false because no interaction
     * state is present.
     */
    public static boolean isInteractive(int[] stateSet) {
        int enabled = android.R.attr.state_enabled;
        int pressed = android.R.attr.state_pressed;
        int hovered = android.R.attr.state_hovered;
        boolean succeed = false;
        boolean available = false;
        for (int state : stateSet) {
            if (state == enabled) {
                succeed = true;
            } else if (state == android.R.attr.state_focused || state == pressed || state == hovered) {
                available = true;
            }
        }
        return succeed && available;
    }
}
