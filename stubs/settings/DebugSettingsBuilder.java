// Stand-in (offline) for the consent service: builder of its debug settings.
package settings;

import android.content.Context;

import debug.DebugSettings;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettingsBuilder {
    public final Context context;
    public int debugGeography;
    public final List<String> testDeviceIds = new ArrayList<String>();

    public DebugSettingsBuilder(Context context) {
        this.context = context;
    }

    public final DebugSettings build() {
        return new DebugSettings(debugGeography, testDeviceIds);
    }
}
