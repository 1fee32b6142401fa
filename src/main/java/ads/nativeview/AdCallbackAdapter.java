/*
 * Forwards the response inside an ad request result to the owning remote proxy as binder
 * transaction code 3. A RemoteException is logged rather than passed to the caller.
 */
package ads.nativeview;

import android.os.Parcel;
import android.os.RemoteException;

import callback.OnResultCallback;
import client.AdResponse;
import request.AdRequestResult;

public final class AdCallbackAdapter implements OnResultCallback {
    /**
     * mode only picks a branch in onResult, and both branches run the same steps, so any value
     * gives the same result.
     */
    public final int mode;
    public final AdRemoteProxy owner;

    public AdCallbackAdapter(AdRemoteProxy owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onResult(AdRequestResult requestResult) {
        int mode = this.mode;
        AdRemoteProxy proxy = this.owner;
        switch (mode) {
            case 0:
                // Order matters here. createRequestParcel writes the interface token first, then
                // the response is appended, and transactAndRecycle recycles the request and reply
                // parcels even when the call throws.
                try {
                    AdResponse response = requestResult.getResponse();
                    Parcel parcel = proxy.createRequestParcel();
                    ParcelHelper.writeParcelable(parcel, response);
                    proxy.transactAndRecycle(parcel, 3);
                }
                catch (RemoteException exception1) {
                    AdLogger.d("", exception1);
                }
                break;
            default:
                try {
                    AdResponse response = requestResult.getResponse();
                    Parcel parcel = proxy.createRequestParcel();
                    ParcelHelper.writeParcelable(parcel, response);
                    proxy.transactAndRecycle(parcel, 3);
                }
                catch (RemoteException exception2) {
                    AdLogger.d("", exception2);
                }
                break;
        }
    }
}
