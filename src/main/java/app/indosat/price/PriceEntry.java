/*
 * One row of DbRoomIndosatnew. It is Serializable so PriceViewHolder can pass it as an Intent
 * extra.
 */
package app.indosat.price;

import java.io.Serializable;

public final class PriceEntry implements Serializable
{
  public int id;
  
  public String name;
  public String address;
  public String remarks;
  public String extraDescription;
  
  public PriceEntry()
  {
  }
  
  /**
   * Leaves id at 0.
   */
  public PriceEntry(String name, String address, String remarks, String extraDescription)
  {
    this.name = name;
    this.address = address;
    this.remarks = remarks;
    this.extraDescription = extraDescription;
  }
}
