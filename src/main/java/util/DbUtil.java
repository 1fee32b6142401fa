package util;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class DbUtil {
    private DbUtil() {
    }

    /**
     * The theme's value of the attribute, or null when the theme does not set it.
     */
    public static TypedValue resolveAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }
}
