/*
 * Decodes a safe-parcel object. An outer header gives the payload size, then each field carries
 * its own header with the field id in the low 16 bits and the size in the high 16. Fields are read
 * by id into locals, and the position is moved to each field's end afterwards, so an unknown or
 * partly read field does not misalign the next one. kind picks which ids are read and which class
 * is built; any kind other than 3 yields AdSizeParcel.
 */
package parcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ads.nativeview.AdSizeParcel;
import ads.nativeview.AdViewExtrasParcel;

/**
 * Reads the safe-parcel objects back; the kind picks the class: 3 AdViewExtrasParcel, 4
 * AdSizeParcel. Unknown field ids are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        String text = null;
        Bundle bundle = null;
        int width = 0;
        int height = 0;
        // Fields that are absent from the parcel keep these defaults: null text and bundle, and
        // zero numbers.
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            int fieldSize = readSize(parcel, fieldHeader);
            int fieldEnd = parcel.dataPosition() + fieldSize;
            int id = fieldHeader & 0xFFFF;
            switch (kind) {
                case 3:
                    if (id == 1) {
                        text = parcel.readString();
                    } else if (id == 2) {
                        bundle = parcel.readBundle(getClass().getClassLoader());
                    }
                    break;
                default:
                    if (id == 1) {
                        width = parcel.readInt();
                    } else if (id == 2) {
                        text = parcel.readString();
                    } else if (id == 3) {
                        height = parcel.readInt();
                    } else if (id == 1000) {
                        versionCode = parcel.readInt();
                    }
                    break;
            }
            parcel.setDataPosition(fieldEnd);
        }
        // Jumps to the object's end, so the parcel is left just past this object for whatever
        // reads next.
        parcel.setDataPosition(end);
        switch (kind) {
            case 3:
                return new AdViewExtrasParcel(text, bundle);
            default:
                return new AdSizeParcel(versionCode, width, height, text);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 3:
                return new AdViewExtrasParcel[size];
            default:
                return new AdSizeParcel[size];
        }
    }

    private static int readSize(Parcel parcel, int header) {
        // A high half of all ones means the size did not fit in 16 bits and follows as its own
        // int. For example, header 0x00080001 gives size 8 for field id 1.
        if ((header & 0xFFFF0000) == 0xFFFF0000) {
            return parcel.readInt();
        }
        return (header >> 16) & 0xFFFF;
    }
}
