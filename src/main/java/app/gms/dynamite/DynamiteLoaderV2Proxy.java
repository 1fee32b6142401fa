package app.gms.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.nativeview.AdRemoteProxy;
import wrapper.AdViewHandle;
import wrapper.BinderWrapper;
import parcel.ParcelHelper;

/**
 * Its transaction codes are separate from DynamiteLoaderProxy's: code 2 here is a different call.
 */
public final class DynamiteLoaderV2Proxy extends AdRemoteProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    /**
     * Both wrappers bracket the name and int; the request goes out as code 2.
     */
    public final AdViewHandle loadModuleV2(BinderWrapper objectWrapper, String moduleName, int i, BinderWrapper objectWrapper2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeBinder(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        ParcelHelper.writeBinder(createRequestParcel, objectWrapper2);
        Parcel readParcel = transactAndRead(createRequestParcel, 2);
        AdViewHandle result = BinderWrapper.fromBinder(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }

    /**
     * Same layout as loadModuleV2 but sent as code 3.
     */
    public final AdViewHandle createModuleContextV2(BinderWrapper objectWrapper, String moduleName, int i, BinderWrapper objectWrapper2) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelHelper.writeBinder(createRequestParcel, objectWrapper);
        createRequestParcel.writeString(moduleName);
        createRequestParcel.writeInt(i);
        ParcelHelper.writeBinder(createRequestParcel, objectWrapper2);
        Parcel readParcel = transactAndRead(createRequestParcel, 3);
        AdViewHandle result = BinderWrapper.fromBinder(readParcel.readStrongBinder());
        readParcel.recycle();
        return result;
    }
}
