/*
 * Holds the four text views of one price row. A click opens DetailEditIndosatnew for that row's
 * entry, with action set to 1 and the entry under key DbRoomApp.
 */
package app.indosat.price;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.indosatnew.DetailEditIndosatnew;
import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;

import app.pricelist.PriceAdapter;

public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
  public final TextView price12Text;
  public final TextView price1Text;
  public final TextView priceText;
  public final TextView nameText;
  public final PriceAdapter adapter;
  
  public PriceViewHolder(PriceAdapter adapter, View itemView)
  {
    super(itemView);
    this.adapter = adapter;
    itemView.setOnClickListener(this);
    nameText = itemView.findViewById(R.id.namaID);
    priceText = itemView.findViewById(R.id.harga);
    price1Text = itemView.findViewById(R.id.harga1);
    price12Text = itemView.findViewById(R.id.harga12);
  }
  
  @Override
  public final void onClick(View v)
  {
    PriceAdapter adapter = this.adapter;
    int position = getAdapterPosition();
    // NO_POSITION means the item is no longer bound to a position, and items.get(-1) would throw.
    if (position == RecyclerView.NO_POSITION) return;
    PriceEntry entry = (PriceEntry) adapter.items.get(position);
    Context context = adapter.context;
    
    Intent intent = new Intent(context, DetailEditIndosatnew.class);
    intent.putExtra("action", 1);
    intent.putExtra("DbRoomApp", entry);
    
    // The activity is started with request code 101 only from a MainActivityIndosatnew; from any
    // other context nothing is launched.
    if (context instanceof MainActivityIndosatnew)
    {
      ((Activity) context).startActivityForResult(intent, 101);
    }
    // Called on every click that has a valid position, whether or not an activity was started.
    adapter.refresh();
  }
}
