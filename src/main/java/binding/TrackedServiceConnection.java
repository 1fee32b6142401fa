package binding;

import android.content.ServiceConnection;

/**
 * A service connection that ConnectionTracker keeps track of.
 */
public interface TrackedServiceConnection extends ServiceConnection {}
