/*
 * Parcel helpers for binder code: a nullable Parcelable is written behind a presence flag, an
 * interface is written as its binder, and a finished read can be checked for leftover bytes.
 */
package ads.nativeview;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers shared by the binder proxies and stubs.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * Writes 0 for null, else 1 followed by the object.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder instead of being dereferenced.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int available = parcel.dataAvail();
        // Throws when bytes remain after the last read; for example, one unread int leaves 4 and
        // throws with size 4, while a fully consumed parcel passes.
        if (available > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + available);
        }
    }
}
