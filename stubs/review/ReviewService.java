// Stand-in (offline) for the store review service. Offline it has no store connection.
package review;

import android.content.Context;

import logging.PlayLogger;

import service.ServiceClient;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    /** The store connection; null, since no store is reachable offline. */
    public final ServiceClient connection = null;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}
