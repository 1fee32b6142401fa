/*
 * One row of DbRoomVoucher as a mutable object; being Serializable lets VoucherViewHolder pass it
 * as an Intent extra.
 */
package app.voucher.data;

import java.io.Serializable;

public final class VoucherEntity implements Serializable {

    public int voucherId;

    public String nama;

    public String alamat;

    public String keterangan;

    public String deskripsiTambahan;

    // Used when rows are read back from a cursor.
    public VoucherEntity() {
    }

    /**
     * voucherId stays 0 here, and only the four text columns are set.
     */
    public VoucherEntity(final String nama, final String alamat, final String keterangan, final String deskripsiTambahan) {
        this.nama = nama;
        this.alamat = alamat;
        this.keterangan = keterangan;
        this.deskripsiTambahan = deskripsiTambahan;
    }
}
