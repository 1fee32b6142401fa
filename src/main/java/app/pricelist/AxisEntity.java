package app.pricelist;

import java.io.Serializable;

/**
 * One row of DbRoomAxis; Serializable so it can travel in an intent extra.
 */
public final class AxisEntity implements Serializable {
    /**
     * Adding or changing fields changes the serialized form carried in extras.
     */
    public int id;
    public String nama;
    public String alamat;
    public String keterangan;
    public String deskripsiTambahan;
}
