/*
 * Immutable value holding a width, height, label and version code that writes itself in a tagged
 * safe-parcel layout. CREATOR is a ParcelableCreator built with argument 4.
 */
package ads.nativeview;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableCreator;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class AdSizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelableCreator(4);
    public final String label;
    public final int versionCode;
    public final int height;
    public final int width;

    /**
     * The argument order differs from the field ids used in writeToParcel, where width is id 1,
     * label 2, height 3 and versionCode 1000.
     */
    public AdSizeParcel(int versionCode, int width, int height, String label) {
        this.versionCode = versionCode;
        this.width = width;
        this.label = label;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader takes the position that beginObjectHeader returned, so every field
        // write must sit between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, this.width);
        SafeParcelWriter.writeString(parcel, 2, this.label);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 1000, this.versionCode);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
