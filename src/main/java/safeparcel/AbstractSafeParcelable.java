package safeparcel;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the safe-parcel field format; subclasses write their fields.
 */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }
}
