/*
 * Row holder that caches four text views from the row layout and listens for taps on the whole
 * row. A tap sends the VoucherEntity at the row's current position to DetailEditVoucher and then
 * calls the adapter's refresh.
 */
package app.voucher.data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.voucher.DetailEditVoucher;
import com.milalio.android.other.konter.voucher.MainActivityVoucher;

import app.pricelist.PriceAdapter;

public final class VoucherViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView nameView;
    public final TextView priceView;
    public final TextView priceOneView;
    public final TextView priceTwoView;

    public final PriceAdapter adapter;

    public VoucherViewHolder(final PriceAdapter priceAdapter, final View root) {
        super(root);
        this.adapter = priceAdapter;
        // The listener is set on the root, so a tap anywhere in the row reaches onClick.
        root.setOnClickListener(this);
        this.nameView = root.findViewById(R.id.namaID);
        this.priceView = root.findViewById(R.id.harga);
        this.priceOneView = root.findViewById(R.id.harga1);
        this.priceTwoView = root.findViewById(R.id.harga12);
    }

    @Override
    public final void onClick(final View view) {
        // The position is read at click time, so the entity matches the row currently shown there
        // rather than the row this holder was first bound to.
        final int adapterPosition = this.getAdapterPosition();
        // NO_POSITION occurs while the row is being removed or is not yet laid out, and the click
        // is then dropped without a refresh.
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        final PriceAdapter priceAdapter = this.adapter;
        final VoucherEntity voucher = (VoucherEntity) priceAdapter.items.get(adapterPosition);
        final Intent intent = new Intent(priceAdapter.context, DetailEditVoucher.class);
        // action 1 and the entity under "DbRoomApp" are the extras the detail screen gets, and the
        // entity travels as Serializable.
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", voucher);
        final Context context = priceAdapter.context;
        // With any context other than MainActivityVoucher nothing opens, yet refresh below still
        // runs; the result returns to that activity under request code 101.
        if (context instanceof MainActivityVoucher) {
            ((Activity) context).startActivityForResult(intent, 101);
        }
        priceAdapter.refresh();
    }
}
