package safeparcel;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writers for the safe-parcel format: each field is an int header (size in the high 16 bits, id in
 * the low 16 bits; 0xFFFF in the high bits means the size follows as a separate int) and its data.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /**
     * Opens a variable-size block with a size placeholder and returns the position after it.
     */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // 0xFFFF in the high bits says the size follows; the 0 is a placeholder that
        // finishObjectHeader overwrites.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Writes the block's size into the placeholder left by beginObjectHeader.
     */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size int sits just before start. Example: start 8, end 28 writes 20 at position 4,
        // then returns to 28; the header ints aren't counted.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        // Fixed size 4 in the header; id 2 gives 0x00040002. Ids must fit in 16 bits.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    /**
     * A null value writes nothing.
     */
    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    /**
     * A null value writes nothing.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeBundle(value);
            finishObjectHeader(parcel, start);
        }
    }
}
