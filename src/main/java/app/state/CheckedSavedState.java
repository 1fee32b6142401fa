/*
 * Saved view state that adds one checked flag to the superclass state, written to the parcel as an
 * int.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class CheckedSavedState extends AbsSavedState {
    public static final Parcelable.Creator<CheckedSavedState> CREATOR =
            new SavedStateCreator(7);

    public boolean checked;

    public CheckedSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // This read follows super, matching the write order. Any value other than 1 reads as
        // false.
        checked = (in.readInt() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }
}
