/*
 * Proxy for a second remote loader interface with two calls. Both send the same argument layout
 * (an interface, a name, an int, then a second interface) and differ only in transaction code, 2
 * or 3. Each recycles the reply after taking the returned binder out as an AdViewHandle.
 */
package app.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.nativeview.AdRemoteProxy;
import dynamic.AdViewHandle;
import dynamic.ObjectWrapper;
import ads.nativeview.ParcelHelper;

public final class DynamiteLoaderV2Proxy extends AdRemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final AdViewHandle loadModuleV2(ObjectWrapper objectWrapper, String moduleName, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        // The second wrapper is written last, and swapping it with the first would make the remote
        // side read each argument from the wrong slot.
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper2);
        Parcel readParcel = transactAndRead(createRequestParcel, 2);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }

    public final AdViewHandle createModuleContextV2(ObjectWrapper objectWrapper, String moduleName, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper2);
        // Code 3 is the only difference from loadModuleV2.
        Parcel readParcel = transactAndRead(createRequestParcel, 3);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }
}
