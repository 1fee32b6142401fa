/*
 * Holds the four price text views of one list row and opens the edit screen when the row is
 * tapped. The tap takes the entry at the holder's current adapter position from the adapter's
 * items and sends it serialized under "DbRoomApp" with action 1. It then asks the adapter to
 * refresh.
 */
package app.pulsa.konter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.three.DetailEditThree;
import com.milalio.android.other.konter.three.MainActivityThree;

import app.pricelist.PriceAdapter;


public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameView;
    public final TextView priceView;
    public final TextView price1View;
    public final TextView price12View;
    public final PriceAdapter adapter;

    public PriceViewHolder(PriceAdapter priceAdapter, View view) {
        super(view);
        this.adapter = priceAdapter;
        // The listener sits on the whole row view, so a tap anywhere in the row reaches onClick.
        view.setOnClickListener(this);
        this.nameView = view.findViewById(R.id.namaID);
        this.priceView = view.findViewById(R.id.harga);
        this.price1View = view.findViewById(R.id.harga1);
        this.price12View = view.findViewById(R.id.harga12);
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition is NO_POSITION while the row is being removed or rebound; such a tap
        // opens nothing.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        PriceAdapter priceAdapter = this.adapter;
        // The position indexes the adapter's current items list, so that list must match what the
        // RecyclerView is showing.
        DbRoomEntry curItem = (DbRoomEntry) priceAdapter.items.get(adapterPosition);
        Context context = priceAdapter.context;
        Intent intent = new Intent(context, DetailEditThree.class);
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", curItem);
        // The edit screen starts only from a MainActivityThree, so result code 101 returns to that
        // activity; from any other context nothing opens, but refresh still runs.
        if (context instanceof MainActivityThree) {
            ((Activity) context).startActivityForResult(intent, 101);
        }
        priceAdapter.refresh();
    }
}
