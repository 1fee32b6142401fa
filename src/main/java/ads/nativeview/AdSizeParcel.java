package ads.nativeview;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableCreator;
import safeparcel.AbstractSafeParcelable;
import util.CursorUtil;

/**
 * Parcelable for an ad's size, with a label and a version code.
 */
public final class AdSizeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelableCreator(4);
    public final String label;
    public final int versionCode;
    public final int height;
    public final int width;

    public AdSizeParcel(int versionCode, int width, int height, String label) {
        this.versionCode = versionCode;
        this.width = width;
        this.label = label;
        this.height = height;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids are fixed: 1 is width, 2 is label, 3 is height and 1000 is versionCode.
        // Changing an id breaks readers that expect this layout.
        int header = CursorUtil.beginObjectHeader(parcel, 20293);
        CursorUtil.writeInt(parcel, 1, this.width);
        CursorUtil.writeString(parcel, 2, this.label);
        CursorUtil.writeInt(parcel, 3, this.height);
        CursorUtil.writeInt(parcel, 1000, this.versionCode);
        CursorUtil.finishObjectHeader(parcel, header);
    }
}
