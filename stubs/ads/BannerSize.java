// Stand-in for the ads SDK: the adaptive banner size, which only keeps its width.
package ads;

import android.content.Context;

/** Banner size for a given width in dp. */
public final class BannerSize {
    public final int width;

    private BannerSize(int width) {
        this.width = width;
    }

    public static BannerSize forWidth(Context context, int width) {
        return new BannerSize(width);
    }
}
