package app.context.holder;

import android.app.Activity;

import callback.ItemListener;

import com.google.android.gms.ads.MobileAds;

public final class ContextHolder {
    /** Starts the ads SDK for the activity. */
    public static void initAds(Activity activity) {
        MobileAds.a(activity, new ItemListener() {
        });
    }
}
