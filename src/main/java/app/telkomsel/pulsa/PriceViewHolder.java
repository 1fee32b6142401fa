/*
 * Holds a list row's name view and three price views, and opens the editor for the tapped entry. A
 * click finds the entry at the holder's current adapter position and sends it with action 1 to the
 * detail editor for request code 101. That happens only when the adapter's context is the main
 * activity type. The adapter is then refreshed.
 */
package app.telkomsel.pulsa;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.telkomsel.DetailEditTelkomsel;
import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;

import app.pricelist.PriceAdapter;


public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final PriceAdapter adapter;
   public final TextView nameView;
   public final TextView priceView;
   public final TextView price1View;
   public final TextView price12View;

   public PriceViewHolder(PriceAdapter adapter, View entity) {
      super(entity);
      this.adapter = adapter;
      entity.setOnClickListener(this);
      this.nameView = entity.findViewById(R.id.namaID);
      this.priceView = entity.findViewById(R.id.harga);
      this.price1View = entity.findViewById(R.id.harga1);
      this.price12View = entity.findViewById(R.id.harga12);
   }

   @Override
   public final void onClick(View v) {
      int index = this.getAdapterPosition();
      // NO_POSITION means the row no longer maps to an adapter item, and using it as an index into
      // items would throw.
      if (index == RecyclerView.NO_POSITION) return;
      PriceAdapter adapter = this.adapter;
      Intent intent = new Intent(adapter.context, DetailEditTelkomsel.class);
      PriceEntry entity = (PriceEntry)adapter.items.get(index);
      intent.putExtra("action", 1);
      intent.putExtra("DbRoomApp", entity);
      // With any other kind of context no activity starts, but the refresh below still runs.
      if(adapter.context instanceof MainActivityTelkomsel) {
         MainActivityTelkomsel activity = (MainActivityTelkomsel)adapter.context;
         activity.startActivityForResult(intent, 101);
      }

      adapter.refresh();
   }
}
