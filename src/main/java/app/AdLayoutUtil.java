package app;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import adrequest.RequestBuilder;

import ads.BannerAdView;

/**
 * Shared steps of the screens' banner set-up and of their field logging.
 */
public final class AdLayoutUtil {
    /** Returns the metrics of the given display. */
    public static DisplayMetrics getDisplayMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        // getMetrics fills the object in place, so a fresh one is made on each call.
        display.getMetrics(metrics);
        return metrics;
    }

    /** Puts the banner into the container and returns a new builder for its request. */
    public static RequestBuilder attachAdView(FrameLayout container, BannerAdView adView, int code) {
        // addView throws if adView already has a parent, so each banner can go in only once.
        container.addView(adView);
        return new RequestBuilder();
    }

    /** Appends the value, logs the line and starts the next line with the given label. */
    public static StringBuilder appendLogField(StringBuilder line, String value, String tag, String nextLabel) {
        line.append(value);
        Log.d(tag, line.toString());
        return new StringBuilder(nextLabel);
    }
}
