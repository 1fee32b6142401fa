/*
 * Pairs a string tag with a Bundle of extras and writes both in a tagged safe-parcel layout. The
 * tag goes under id 1 and the bundle under id 2. CREATOR is a ParcelableCreator built with
 * argument 3.
 */
package ads.nativeview;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableCreator;
import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class AdViewExtrasParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdViewExtrasParcel> CREATOR = new ParcelableCreator(3);
    public final Bundle extras;
    public final String tag;

    public AdViewExtrasParcel(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Both field writes must sit between beginObjectHeader and finishObjectHeader, which takes
        // the position the first call returned.
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.tag);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
