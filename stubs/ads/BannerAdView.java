// Stand-in for the ads SDK: a banner view that shows nothing and loads nothing (offline).
package ads;

import android.content.Context;
import android.view.View;

/**
 * Banner ad view. Keeps the unit id, size and request it is given; pause, resume and destroy
 * only mark its state.
 */
public class BannerAdView extends View {
    public String adUnitId;
    public BannerSize adSize;
    public AdLoadRequest request;
    public boolean paused;
    public boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
    }

    /** Measures as a banner: the width it is given and a banner's height of 50 dp. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), Math.round(50 * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
