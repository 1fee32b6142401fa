/*
 * Each of the four methods writes its arguments into a parcel from createRequestParcel and sends
 * it through transactAndRead under its own transaction code. It then turns the one strong binder
 * in the reply into an AdViewHandle via ObjectWrapper.asInterface and recycles the reply. Parcels
 * are read back in the order they were written, so the sequence of writes in each method is its
 * wire format and must match what the remote side reads.
 */
package app.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.nativeview.AdRemoteProxy;
import dynamic.AdViewHandle;
import dynamic.ObjectWrapper;
import ads.nativeview.ParcelHelper;

public final class DynamiteLoaderProxy extends AdRemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        // The descriptor string names the remote interface, and it and the transaction codes below
        // must agree with what the service behind iBinder implements.
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final AdViewHandle loadModule(ObjectWrapper objectWrapper, String moduleName, int i) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        // Code 2 here, while the other methods use 8, 4 and 7, so copying a method body without
        // changing its code would call a different remote method.
        Parcel readParcel = transactAndRead(createRequestParcel, 2);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }

    public final AdViewHandle loadModuleWithCache(ObjectWrapper objectWrapper, String moduleName, int i, ObjectWrapper objectWrapper2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper2);
        Parcel readParcel = transactAndRead(createRequestParcel, 8);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }

    public final AdViewHandle createModuleContext(ObjectWrapper objectWrapper, String moduleName, int i) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        Parcel readParcel = transactAndRead(createRequestParcel, 4);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }

    public final AdViewHandle loadModuleByName(ObjectWrapper objectWrapper, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeStrongInterface(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        // The boolean goes over as an int, 1 for true and 0 for false, and the long follows it.
        createRequestParcel.writeInt(flag ? 1 : 0);
        createRequestParcel.writeLong(value);
        Parcel readParcel = transactAndRead(createRequestParcel, 7);
        AdViewHandle result = ObjectWrapper.asInterface(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }
}
