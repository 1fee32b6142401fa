// Stand-in for the ads SDK: starting the SDK does nothing offline.
package com.google.android.gms.ads;

import android.content.Context;

import callback.ItemListener;

/** Entry point of the ads SDK. */
public final class MobileAds {
    private MobileAds() {
    }

    /** Starts the SDK; there is nothing to start here. */
    public static void a(Context context, ItemListener listener) {
    }
}
