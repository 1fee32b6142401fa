package dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Wraps a binder of the object-wrapper interface.
 */
public final class ObjectWrapper implements AdViewHandle {
    /**
     * queryLocalInterface finds a local object only under this exact descriptor.
     */
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public final IBinder remote;

    public ObjectWrapper(IBinder remote) {
        this.remote = remote;
    }

    /**
     * Returns null for a null binder, the local object when the binder lives in this process, and
     * otherwise a wrapper around the remote binder.
     */
    public static AdViewHandle asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A local object of any other type still falls through to a wrapper.
        if (local instanceof AdViewHandle) {
            return (AdViewHandle) local;
        }
        return new ObjectWrapper(binder);
    }

    @Override
    public IBinder asBinder() {
        // Returns the binder that was wrapped.
        return remote;
    }
}
