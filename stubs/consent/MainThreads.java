// Stand-in (offline) for the consent service: its main-thread handler. One class for consent.MainThreads and u3.z_2.
package consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThreads {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
