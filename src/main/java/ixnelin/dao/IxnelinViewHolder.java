package ixnelin.dao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.ixnelin.DetailEditIxnelin;
import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;

import app.pricelist.PriceAdapter;


/**
 * Row holder for the Ixnelin list. The whole row is the click target, and a click opens the
 * detail editor for that row's entity.
 */
public final class IxnelinViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView nameView;

    public final TextView priceView;

    public final TextView price1View;

    public final TextView price12View;

    public final PriceAdapter adapter;

    public IxnelinViewHolder(final PriceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        nameView = itemView.findViewById(R.id.namaID);
        priceView = itemView.findViewById(R.id.harga);
        price1View = itemView.findViewById(R.id.harga1);
        price12View = itemView.findViewById(R.id.harga12);
    }

    @Override
    public void onClick(final View view) {
        // The tapped entity is looked up by its current position in the adapter's items, so the
        // position must still match the list.
        final int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;
        final PriceAdapter adapter = this.adapter;
        final IxnelinEntity dbRoomApp = (IxnelinEntity) adapter.items.get(position);
        final Intent intent = new Intent(adapter.context, DetailEditIxnelin.class);
        // Action 1 and the entity are passed as extras. The entity travels as a Serializable.
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", dbRoomApp);
        final Context context = adapter.context;
        // The editor starts for result 101 only from MainActivityIxnelin. Other contexts open
        // nothing, but the adapter is still refreshed.
        if (context instanceof MainActivityIxnelin) ((Activity) context).startActivityForResult(intent, 101);
        adapter.refresh();
    }
}
