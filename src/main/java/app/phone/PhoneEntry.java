/*
 * Holds one DbRoomPhone row. It is Serializable so it can travel as an Intent extra to the edit
 * screen.
 */
package app.phone;

import java.io.Serializable;

public final class PhoneEntry implements Serializable {

    public int id;
    public String name;
    public String address;
    public String note;
    public String extraDescription;

    /**
     * Used when reading rows; the DAO sets every field afterwards.
     */
    public PhoneEntry() {
    }

    /**
     * id is left at 0 here; only the four text fields are set.
     */
    public PhoneEntry(
            String namaText,
            String alamatText,
            String keteranganText,
            String extraDescText
    ) {
        this.name = namaText;
        this.address = alamatText;
        this.note = keteranganText;
        this.extraDescription = extraDescText;
    }
}
