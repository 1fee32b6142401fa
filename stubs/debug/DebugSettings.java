// Stand-in (offline) for the consent service: its debug settings.
package debug;

import java.util.ArrayList;
import java.util.List;

public final class DebugSettings {
    public final int debugGeography;
    public final List<String> testDeviceIds;

    public DebugSettings(int debugGeography, List<String> testDeviceIds) {
        this.debugGeography = debugGeography;
        this.testDeviceIds = new ArrayList<String>(testDeviceIds);
    }
}
