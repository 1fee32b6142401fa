/*
 * A serializable record for one row of the price table, with public fields for the id, name,
 * address, description and additional description. Because it is Serializable, it can be passed
 * whole as an Intent extra.
 */
package app.telkomsel.pulsa;

import java.io.Serializable;

public final class PriceEntry implements Serializable {
   // Instance Fields
   public String address;
   public String additionalDescription;
   public String description;
   public int id;
   public String name;

   // A blank entry for the editor's add action.
   public PriceEntry() {
   }

   public PriceEntry(String name, String address, String description, String additionalDescription) {
      this.name = name;
      this.address = address;
      this.description = description;
      this.additionalDescription = additionalDescription;
   }
}
