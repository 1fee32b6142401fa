/*
 * Static forwards to ThemeUtils: the state-set constants are the same arrays, and each method
 * resolves a colour or colour list for the attribute from the context's theme.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * ThemeUtils under its shrunk name: theme colours and the state sets used with them.
 */
public final class r3_2 {
    public static final int[] b = ThemeUtils.DISABLED_STATE_SET;
    public static final int[] c_3 = ThemeUtils.FOCUSED_STATE_SET;
    public static final int[] d = ThemeUtils.PRESSED_STATE_SET;
    public static final int[] e = ThemeUtils.CHECKED_STATE_SET;
    public static final int[] f = ThemeUtils.EMPTY_STATE_SET;

    private r3_2() {
    }

    /**
     * Returns the attribute's colour as ThemeUtils computes it for the disabled state, not the
     * plain theme colour that c gives.
     */
    public static int b(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    public static int c(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static ColorStateList d(Context context, int attr) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
