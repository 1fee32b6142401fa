/*
 * View holder for one Axis row, which finds the row's four text views and listens for taps on the
 * whole row. A tap takes the tapped AxisEntity from the adapter's current items and sends it to
 * DetailEditAxis with action 1 under request code 101. It then reloads the adapter's list.
 */
package app.pricelist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.konter.axis.DetailEditAxis;
import com.milalio.android.other.konter.axis.MainActivityAxis;


public final class PriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final PriceAdapter adapter;
    public final TextView price1Text;
    public final TextView price2Text;
    public final TextView nameText;
    public final TextView priceText;

    public PriceViewHolder(PriceAdapter priceAdapter, View view) {
        super(view);

        adapter = priceAdapter;
        view.setOnClickListener(this);

        nameText = view.findViewById(R.id.namaID);
        priceText = view.findViewById(R.id.harga);
        price1Text = view.findViewById(R.id.harga1);
        price2Text = view.findViewById(R.id.harga12);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // NO_POSITION means the row is no longer tied to adapter data, for example while it is
        // being removed, so there is no entity to open.
        if (position == RecyclerView.NO_POSITION) return;
        PriceAdapter priceAdapter = adapter;
        AxisEntity entity = (AxisEntity) priceAdapter.items.get(position);

        Intent intent = new Intent(priceAdapter.context, DetailEditAxis.class);
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", entity);

        // Only a MainActivityAxis context starts the detail screen; from any other context nothing
        // is started, but refresh still runs.
        if (priceAdapter.context instanceof MainActivityAxis) {
            Activity activity = (Activity) priceAdapter.context;
            activity.startActivityForResult(intent, 101);
        }

        // Runs right after the launch, before DetailEditAxis returns a result.
        priceAdapter.refresh();
    }
}
