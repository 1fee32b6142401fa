/*
 * View holder for one price-list row that binds its text views once and opens the phone edit
 * screen when the row is tapped. The tap looks up the PhoneEntry at the row's current position in
 * the adapter's items and passes it to DetailEditPhone. The edit screen's result goes back to
 * MainActivityPhone.
 */
package app.phone;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;
import com.milalio.android.other.ponsel.DetailEditPhone;
import com.milalio.android.other.ponsel.MainActivityPhone;

import app.pricelist.PriceAdapter;


public final class PhonePriceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final PriceAdapter adapter;

    public final TextView namaText;

    public final TextView hargaText;
    public final TextView harga1Text;
    public final TextView harga12Text;

    public PhonePriceViewHolder(
            PriceAdapter priceAdapter,
            View view
    ) {
        super(view);
        this.adapter = priceAdapter;

        // The whole row view is the click target, not a single text view.
        view.setOnClickListener(this);
        this.namaText = view.findViewById(R.id.namaID);
        this.hargaText = view.findViewById(R.id.harga);
        this.harga1Text = view.findViewById(R.id.harga1);
        this.harga12Text = view.findViewById(R.id.harga12);
    }

    @Override
    public final void onClick(View view) {
        // The adapter position indexes straight into items; a holder not yet bound, or already
        // removed, gives NO_POSITION, and such a tap opens nothing.
        int position = this.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return;

        PriceAdapter priceAdapter = adapter;
        PhoneEntry item = (PhoneEntry) (priceAdapter.items.get(position));
        Intent intent = new Intent(priceAdapter.context, DetailEditPhone.class);
        // The edit screen reads the entry from the "DbRoomApp" extra, which works because
        // PhoneEntry is Serializable.
        intent.putExtra("action", 1);
        intent.putExtra("DbRoomApp", item);
        // Only a MainActivityPhone context starts the screen; any other context opens nothing but
        // still reaches the refresh below.
        if (priceAdapter.context instanceof MainActivityPhone) {
            // For getting notification after completion
            ((MainActivityPhone) priceAdapter.context).startActivityForResult(intent, 101);
        }

        adapter.refresh();
    }
}
