// Stand-in (offline) for the consent service: where it keeps the consent status ("consent_status").
package consent;

import android.content.SharedPreferences;

public final class ConsentStore {
    public final SharedPreferences b;

    public ConsentStore(SharedPreferences preferences) {
        b = preferences;
    }
}
