/*
 * Provides two small Material text-styling helpers. One delegates a color state list lookup to
 * MaterialResources; the other derives a weight-adjusted typeface from the configuration, or
 * returns null when no adjustment applies.
 */
package materialutil;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

import com.google.android.material.resources.MaterialResources;

public final class MaterialUtils {
    private MaterialUtils() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /**
     * Returns the typeface with the system's font weight adjustment (API 31+) applied, or null when
     * there is none to apply.
     */
    public static Typeface adjustTypeface(Configuration configuration, Typeface typeface) {
        // Null results cover four cases: API below 31, an undefined adjustment, a zero adjustment,
        // or no typeface. Callers must then keep the original typeface themselves.
        if (Build.VERSION.SDK_INT >= 31
                && configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && configuration.fontWeightAdjustment != 0
                && typeface != null) {
            // Adds the adjustment to the current weight and clamps the sum to 1 through 1000. For
            // example, weight 400 with adjustment 300 gives 700, while 900 with 300 is held at
            // 1000.
            int weight = MathUtils.clamp(typeface.getWeight() + configuration.fontWeightAdjustment, 1, 1000);
            return Typeface.create(typeface, weight, typeface.isItalic());
        }
        return null;
    }
}
