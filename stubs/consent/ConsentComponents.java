// Stand-in (offline) for the consent service: its components, one per process.
package consent;

import android.content.Context;

import androidx.appcompat.widget.y_2;

import java.util.concurrent.atomic.AtomicReference;

import thread.ExecutorHolder;

public final class ConsentComponents {
    private static ConsentComponents instance;
    /** Whether the service answers that consent is required; only a test sets it. */
    private static boolean consentRequired;

    public final Context context;

    /** Each holds the one object it provides. */
    public final AtomicReference<ConsentInfo> informationProvider;
    public final AtomicReference<FormSource> formSourceProvider;

    private ConsentComponents(Context context) {
        this.context = context;
        ConsentStore store = new ConsentStore(context.getSharedPreferences("consent_info", Context.MODE_PRIVATE));
        informationProvider = new AtomicReference<ConsentInfo>(new ConsentInfo(store, new ExecutorHolder(new MainThreadExecutor())));
        formSourceProvider = new AtomicReference<FormSource>(new FormSource(new y_2(this)));
    }

    /**
     * For tests: from now on an information update answers that consent is required (status 2,
     * with a form to load) until the user has given it (status 3). By default it is not required.
     */
    public static void setConsentRequired(boolean required) {
        consentRequired = required;
    }

    public static boolean isConsentRequired() {
        return consentRequired;
    }

    public static synchronized ConsentComponents get(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
