/*
 * Holds one DbRoomThree row as a plain mutable record; being Serializable lets PriceViewHolder
 * pass a whole entry as an Intent extra.
 */
package app.pulsa.konter;

import java.io.Serializable;

public final class DbRoomEntry implements Serializable {
    public int id;
    public String name;
    public String address;
    public String description;
    public String additionalDescription;

    // Used when rows are read back from the database.
    public DbRoomEntry() {
    }

    /**
     * Leaves id at 0; only entries read back through the cursor loops here receive a stored id.
     */
    public DbRoomEntry(String name, String address, String description, String additionalDescription) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.additionalDescription = additionalDescription;
    }
}
