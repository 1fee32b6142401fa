// Stand-in (offline) for the store review service: a review flow to launch.
package b5;

import android.app.PendingIntent;

import review.ReviewResult;

public final class b_2 extends ReviewResult {
    /** The store's confirmation intent. */
    public final PendingIntent a;
    /** Whether the flow is to be skipped. */
    public final boolean b;

    public b_2(PendingIntent intent, boolean skip) {
        a = intent;
        b = skip;
    }
}
