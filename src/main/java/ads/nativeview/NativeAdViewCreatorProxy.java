/*
 * Client proxy that asks a remote creator for a native ad view delegate. It sends three wrapped
 * objects and receives a binder back. Requests use variant 0 of AdRemoteProxy.
 */
package ads.nativeview;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectWrapper;

public final class NativeAdViewCreatorProxy extends AdRemoteProxy implements AdViewCreatorInterface {
    public NativeAdViewCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }

    /**
     * Calls run in this order: the token via createRequestParcel, the three wrappers, a fixed int,
     * then transaction code 1. The returned binder is read before the reply is recycled, and it
     * may be null if the remote side wrote none.
     */
    public final IBinder createNativeAdViewDelegate(
            ObjectWrapper layoutInflater, ObjectWrapper viewGroup, ObjectWrapper bundle) throws RemoteException {
        Parcel parcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(parcel, layoutInflater);
        ParcelHelper.writeStrongInterface(parcel, viewGroup);
        ParcelHelper.writeStrongInterface(parcel, bundle);
        parcel.writeInt(233702000);
        Parcel remote = transactAndReadException(parcel, 1);
        IBinder delegate = remote.readStrongBinder();
        remote.recycle();
        return delegate;
    }
}
