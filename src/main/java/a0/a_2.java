package a0;

import androidx.core.graphics.ColorUtils;

/**
 * ColorUtils under its shrunk name.
 */
public final class a_2 {
    private a_2() {
    }

    public static int b(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
