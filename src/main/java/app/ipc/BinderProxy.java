/*
 * Wraps an IBinder so it serves as both RemoteService and IInterface, handing back that same
 * binder from asBinder.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements RemoteService, IInterface {

    public final IBinder remote;

    public BinderProxy(
            IBinder remote
    ) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
