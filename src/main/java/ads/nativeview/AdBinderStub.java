/*
 * Base for binder objects that serve calls in this process. The constructor registers the object
 * under a descriptor so local lookups return it directly. onTransact checks each incoming call
 * before passing it to handleTransaction, which subclasses implement per transaction code.
 */
package ads.nativeview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdBinderStub extends Binder implements IInterface {
    public AdBinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes up to LAST_CALL_TRANSACTION are user calls, and enforceInterface throws unless the
        // caller wrote the same descriptor token first. Higher codes go to the Binder base class
        // first. Only the ones it does not handle reach handleTransaction.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        }
        else {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }
        return this.handleTransaction(code, data, reply);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException;
}
