/*
 * Receiving side of the delegate binder. AdBinderStub.onTransact first checks the descriptor, then
 * handleTransaction reads the arguments for each known code in the order the caller wrote them. It
 * ends each call with a reply that carries no exception. Unknown codes return false, so the binder
 * reports the call as unhandled.
 */
package ads.nativeview;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import client.AdLock;
import dynamic.ObjectWrapper;

public abstract class NativeAdViewDelegateStub extends AdBinderStub implements NativeAdViewDelegate {
    public static final int stubFlag = 0;

    public NativeAdViewDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                // code 1 carries a string before the wrapped object
                data.readString();
            // Codes 3, 6 and 7, and code 1 after its string, each read exactly one wrapped binder.
            case 3:
            case 6:
            case 7:
                ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                break;
            // Code 2 is the only code that returns a value. It writes the no-exception header
            // followed by a null interface, then returns early so the shared reply write below
            // does not run a second time.
            case 2:
                data.readString();
                ParcelHelper.enforceNoDataAvail(data);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            // Code 4 reads no arguments.
            case 4:
                break;
            // Code 5 reads a wrapped binder, then an int, in that order.
            case 5:
                ObjectWrapper.asInterface(data.readStrongBinder());
                data.readInt();
                ParcelHelper.enforceNoDataAvail(data);
                break;
            case 8: {
                // A null binder skips the lookup. Otherwise queryLocalInterface returns an object
                // only when the binder lives in this process, and the instanceof test also rules
                // out a null result.
                IBinder binder = data.readStrongBinder();
                if (binder == null) {
                    ParcelHelper.enforceNoDataAvail(data);
                    break;
                }
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                if (iInterface instanceof MediaContent) {
                    MediaContent mediaContent = (MediaContent) iInterface;
                }
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 9:
                // Code 9 reads one wrapped binder.
                ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelHelper.enforceNoDataAvail(data);
                synchronized ((AdLock) this) {
                    break;
                }
            default:
                return false;
        }
        // Shared reply for codes 1 and 3 to 9: the no-exception header with no result after it.
        reply.writeNoException();
        return true;
    }
}
