/*
 * Parcelable creator whose kind field would select a saved-state class; the switch has only a
 * default branch, so every kind builds CheckedSavedState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Merged saved-state creator; the kind picks the state class: 7 CheckedSavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (kind) {
            default:
                return new CheckedSavedState(in, loader);
        }
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Without a class loader, null is passed on to CheckedSavedState.
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            default:
                // The array has the requested size; for example, 3 gives three null slots.
                return new CheckedSavedState[size];
        }
    }
}
