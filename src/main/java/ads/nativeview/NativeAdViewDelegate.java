/*
 * Declares the operations a native ad view delegate exposes over binder. Every method may throw
 * RemoteException, since a call can cross into another process.
 */
package ads.nativeview;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.AdViewHandle;
import dynamic.ObjectWrapper;

public interface NativeAdViewDelegate extends IInterface {
    void attachTo(ObjectWrapper view) throws RemoteException;

    AdViewHandle createAdView(String name) throws RemoteException;

    void detachFrom(ObjectWrapper view) throws RemoteException;

    void destroy() throws RemoteException;

    void initialize(ObjectWrapper view, String name) throws RemoteException;

    void recordImpression(ObjectWrapper view) throws RemoteException;

    void setPosition(ObjectWrapper view, int position) throws RemoteException;
}
