package support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.util.Preconditions;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Wraps the context with the theme overlay given by the view's attributes or default style.
     */
    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Throws NullPointerException when reference is null and otherwise does nothing.
     */
    public static void checkNotNull(Object reference) {
        Preconditions.checkNotNull(reference);
    }
}
