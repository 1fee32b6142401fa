// Stand-in (offline) for the store update service: the application context it is built with.
package wrapper;

import android.content.Context;

public final class AppContext {
    public final Context context;
    public final int kind;

    public AppContext(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
