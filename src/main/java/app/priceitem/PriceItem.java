/*
 * Mutable record for one row of the DbRoomXL table. It is Serializable so it can travel as an
 * Intent extra, as PriceViewHolder sends it.
 */
package app.priceitem;

import java.io.Serializable;

public final class PriceItem implements Serializable {
    /**
     * Holds the row id. The four-argument constructor leaves it 0, while the DAO queries fill it
     * from the id column.
     */
    public int itemId;
    public String name;
    public String address;
    public String description;
    public String additionalDescription;

    public PriceItem() {
    }

    public PriceItem(String name, String address, String description, String additionalDescription) {
        this.name = name;
        this.address = address;
        this.description = description;
        this.additionalDescription = additionalDescription;
    }
}
