package trace;

import androidx.core.os.TraceCompat;

public final class TraceSupport {
    private TraceSupport() {
    }

    public static boolean isEnabled() {
        return TraceCompat.isEnabled();
    }
}
