// Stand-in (offline) for the consent service: its components, one per process.
package consent;

import android.content.Context;

import androidx.appcompat.widget.y_2;

import java.util.concurrent.atomic.AtomicReference;

import thread.ExecutorHolder;

public final class ConsentComponents {
    private static ConsentComponents instance;

    /** Each holds the one object it provides. */
    public final AtomicReference<ConsentInfo> informationProvider;
    public final AtomicReference<FormSource> formSourceProvider;

    private ConsentComponents(Context context) {
        ConsentStore store = new ConsentStore(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE));
        informationProvider = new AtomicReference<ConsentInfo>(new ConsentInfo(store, new ExecutorHolder(new MainThreadExecutor())));
        formSourceProvider = new AtomicReference<FormSource>(new FormSource(new y_2(this)));
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
