/*
 * Holds the four text views of one list row. Tapping the row opens the edit screen for that row's
 * item, passing the item itself as an Intent extra.
 */
package app.priceitem;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.xl.DetailEditXL;
import com.milalio.android.other.konter.xl.MainActivityXL;

import app.pricelist.PriceAdapter;

public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView nameView;
    public final TextView priceView;
    public final TextView priceOneView;
    public final TextView priceTwoView;
    public final PriceAdapter adapter;

    public PriceViewHolder(PriceAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        // The views are looked up once here rather than on every bind. An id missing from the row
        // layout leaves its field null.
        nameView = view.findViewById(R.id.namaID);
        priceView = view.findViewById(R.id.harga);
        priceOneView = view.findViewById(R.id.harga1);
        priceTwoView = view.findViewById(R.id.harga12);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // NO_POSITION (-1) is returned while the row has no current adapter position, so the tap
        // is ignored rather than indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) return;
        PriceItem currentItem = (PriceItem) adapter.items.get(position);

        Intent intent = new Intent(adapter.context, DetailEditXL.class);
        // The edit screen receives action 1 and the item under key DbRoomApp, and its result
        // returns under request code 101.
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", currentItem);
        // Only a MainActivityXL context starts the screen, so a result can be delivered to it.
        // From any other context the tap only refreshes the adapter.
        if (adapter.context instanceof MainActivityXL)
            ((Activity) adapter.context).startActivityForResult(intent, 101);
        adapter.refresh();
    }
}
