/*
 * Client-side base for calling a remote binder. Subclasses build a request with
 * createRequestParcel, which starts it with the descriptor token, append their arguments, then
 * send it with one of the transact helpers. Each helper makes a blocking call, rethrows any
 * exception the remote side reported in the reply, and recycles the request parcel. The two read
 * helpers hand the reply to the caller, who must recycle it, while transactAndRecycle discards it.
 */
package ads.nativeview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdRemoteProxy implements IInterface {
    /**
     * variant only picks a branch in createRequestParcel, and both branches write the same token.
     */
    public final int variant;
    public final IBinder remote;
    public final String descriptor;

    public AdRemoteProxy(IBinder remote, String descriptor, int variant) {
        this.variant = variant;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Returns the reply positioned just after its exception header. On a RuntimeException,
     * including one rethrown by readException, the reply is recycled before the exception is
     * rethrown, so the caller owns the reply only on success.
     */
    public final Parcel transactAndRead(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        }
        catch (RuntimeException throwable) {
            reply.recycle();
            throw throwable;
        }
        finally {
            parcel.recycle();
        }
    }

    public final Parcel createRequestParcel() {
        switch (variant) {
            case 0: {
                String descriptor = this.descriptor;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            }
            default: {
                String descriptor = this.descriptor;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            }
        }
    }

    /**
     * Same steps as transactAndRead. NativeAdViewCreatorProxy uses this one to read a binder
     * result.
     */
    public final Parcel transactAndReadException(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
            return reply;
        }
        catch (RuntimeException throwable) {
            reply.recycle();
            throw throwable;
        }
        finally {
            parcel.recycle();
        }
    }

    /**
     * Meant for calls whose reply carries no result. The reply is still checked for a remote
     * exception, then both parcels are recycled in every case, so neither may be used after the
     * call.
     */
    public final void transactAndRecycle(Parcel parcel, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, parcel, reply, 0);
            reply.readException();
        }
        finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
