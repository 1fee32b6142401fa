/*
 * RecyclerView adapter shared by eight price lists. The constructor overload sets type 0 to 7 and
 * the view model that supplies the rows. type then selects the layout and view holder in
 * onCreateViewHolder and the entity cast in onBindViewHolder, so all three must agree for a given
 * list. items holds the rows last fetched, and refresh fetches them again from the same view model
 * and redraws the list.
 */
package app.pricelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;

import java.util.ArrayList;

public final class PriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Selects which list is shown: its layout, view holder and entity type.
    public final int type;
    /**
     * Read by the Axis view holder to build the detail-screen intent and to check whether it can
     * start an activity for a result.
     */
    public final Context context;
    /**
     * Kept so refresh can query the same view model again; typed as ViewModel so one field serves
     * all eight sources.
     */
    public final ViewModel source;
    /**
     * Replaced, not modified, on each refresh. Every bind and getItemCount reads this list, so it
     * must hold the entity type that matches type.
     */
    public ArrayList items;

    /**
     * Each constructor fetches the first list at once, so the view model must be ready to search
     * when the adapter is created.
     */
    public PriceAdapter(Context context, AxisSearchViewModel source) {
        this.type = 0;
        this.context = context;
        this.source = source;
        items = source.searchAxes();
    }

    public PriceAdapter(Context context, app.indosat.price.PriceSearchViewModel source) {
        this.type = 1;
        this.context = context;
        this.source = source;
        items = source.loadPrices();
    }

    public PriceAdapter(Context context, ixnelin.dao.SearchViewModel source) {
        this.type = 2;
        this.context = context;
        this.source = source;
        items = source.search();
    }

    public PriceAdapter(Context context, app.telkomsel.pulsa.EntryListViewModel source) {
        this.type = 3;
        this.context = context;
        this.source = source;
        items = source.searchEntries();
    }

    public PriceAdapter(Context context, app.pulsa.konter.SearchViewModel source) {
        this.type = 4;
        this.context = context;
        this.source = source;
        items = source.search();
    }

    public PriceAdapter(Context context, app.voucher.data.VoucherSearchViewModel source) {
        this.type = 5;
        this.context = context;
        this.source = source;
        items = source.searchVouchers();
    }

    public PriceAdapter(Context context, app.priceitem.SearchViewModel source) {
        this.type = 6;
        this.context = context;
        this.source = source;
        items = source.searchItems();
    }

    public PriceAdapter(Context context, app.phone.PhoneSearchViewModel source) {
        this.type = 7;
        this.context = context;
        this.source = source;
        items = source.searchPhones();
    }

    /**
     * viewType is ignored: every row of one adapter uses the same layout, chosen by type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_axis_list, parent, false);
                return new PriceViewHolder(this, view);
            }
            // Indosat rows reuse the Axis row layout but get their own holder class.
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_axis_list, parent, false);
                return new app.indosat.price.PriceViewHolder(this, view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_ixnelin_list, parent, false);
                return new ixnelin.dao.IxnelinViewHolder(this, view);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_telkomsel_list, parent, false);
                return new app.telkomsel.pulsa.PriceViewHolder(this, view);
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_three_list, parent, false);
                return new app.pulsa.konter.PriceViewHolder(this, view);
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list, parent, false);
                return new app.voucher.data.VoucherViewHolder(this, view);
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_xl_list, parent, false);
                return new app.priceitem.PriceViewHolder(this, view);
            }
            // Any type outside 0 to 6 gets the phone layout; only the phone constructor sets 7.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_phone_voucher, parent, false);
                return new app.phone.PhonePriceViewHolder(this, view);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0: {
                // Axis rows put nama, alamat, keterangan and deskripsiTambahan into the name,
                // price, price1 and price2 views in that order; the other branches follow the same
                // four-slot order with their own field names.
                TextView nameText = ((PriceViewHolder) holder).nameText;
                String name = ((AxisEntity) items.get(position)).nama;

                nameText.setText(name);

                TextView priceText = ((PriceViewHolder) holder).priceText;
                String address = ((AxisEntity) items.get(position)).alamat;

                priceText.setText(address);

                TextView price1Text = ((PriceViewHolder) holder).price1Text;
                String description = ((AxisEntity) items.get(position)).keterangan;

                price1Text.setText(description);

                TextView price2Text = ((PriceViewHolder) holder).price2Text;
                String additionalDescription = ((AxisEntity) items.get(position)).deskripsiTambahan;

                price2Text.setText(additionalDescription);
                // The return stops the method here; otherwise control would fall into case 1 and
                // cast this holder to the Indosat holder class.
                return;
            }
            case 1: {
                app.indosat.price.PriceViewHolder viewHolder = (app.indosat.price.PriceViewHolder) holder;
                // Indosat entries fill the same four views from name, address, remarks and
                // extraDescription.
                viewHolder.nameText.setText(((app.indosat.price.PriceEntry) items.get(position)).name);
                viewHolder.priceText.setText(((app.indosat.price.PriceEntry) items.get(position)).address);
                viewHolder.price1Text.setText(((app.indosat.price.PriceEntry) items.get(position)).remarks);
                viewHolder.price12Text.setText(((app.indosat.price.PriceEntry) items.get(position)).extraDescription);
                return;
            }
            case 2: {
                ixnelin.dao.IxnelinViewHolder viewHolder = (ixnelin.dao.IxnelinViewHolder) holder;
                viewHolder.nameView.setText(((ixnelin.dao.IxnelinEntity) items.get(position)).name);
                viewHolder.priceView.setText(((ixnelin.dao.IxnelinEntity) items.get(position)).address);
                viewHolder.price1View.setText(((ixnelin.dao.IxnelinEntity) items.get(position)).description);
                viewHolder.price12View.setText(((ixnelin.dao.IxnelinEntity) items.get(position)).additionalDescription);
                return;
            }
            case 3: {
                app.telkomsel.pulsa.PriceViewHolder viewHolder = (app.telkomsel.pulsa.PriceViewHolder) holder;
                viewHolder.nameView.setText(((app.telkomsel.pulsa.PriceEntry) items.get(position)).name);
                viewHolder.priceView.setText(((app.telkomsel.pulsa.PriceEntry) items.get(position)).address);
                viewHolder.price1View.setText(((app.telkomsel.pulsa.PriceEntry) items.get(position)).description);
                viewHolder.price12View.setText(((app.telkomsel.pulsa.PriceEntry) items.get(position)).additionalDescription);
                return;
            }
            case 4: {
                app.pulsa.konter.PriceViewHolder viewHolder = (app.pulsa.konter.PriceViewHolder) holder;
                viewHolder.nameView.setText(((app.pulsa.konter.DbRoomEntry) items.get(position)).name);
                viewHolder.priceView.setText(((app.pulsa.konter.DbRoomEntry) items.get(position)).address);
                viewHolder.price1View.setText(((app.pulsa.konter.DbRoomEntry) items.get(position)).description);
                viewHolder.price12View.setText(((app.pulsa.konter.DbRoomEntry) items.get(position)).additionalDescription);
                return;
            }
            case 5: {
                app.voucher.data.VoucherViewHolder viewHolder = (app.voucher.data.VoucherViewHolder) holder;
                viewHolder.nameView.setText(((app.voucher.data.VoucherEntity) items.get(position)).nama);
                viewHolder.priceView.setText(((app.voucher.data.VoucherEntity) items.get(position)).alamat);
                viewHolder.priceOneView.setText(((app.voucher.data.VoucherEntity) items.get(position)).keterangan);
                viewHolder.priceTwoView.setText(((app.voucher.data.VoucherEntity) items.get(position)).deskripsiTambahan);
                return;
            }
            case 6: {
                app.priceitem.PriceViewHolder viewHolder = (app.priceitem.PriceViewHolder) holder;
                viewHolder.nameView.setText(((app.priceitem.PriceItem) items.get(position)).name);
                viewHolder.priceView.setText(((app.priceitem.PriceItem) items.get(position)).address);
                viewHolder.priceOneView.setText(((app.priceitem.PriceItem) items.get(position)).description);
                viewHolder.priceTwoView.setText(((app.priceitem.PriceItem) items.get(position)).additionalDescription);
                return;
            }
            // The phone holder's views are named namaText, hargaText, harga1Text and harga12Text
            // but take the same four fields in the same order.
            default: {
                app.phone.PhonePriceViewHolder viewHolder = (app.phone.PhonePriceViewHolder) holder;
                viewHolder.namaText.setText(((app.phone.PhoneEntry) items.get(position)).name);
                viewHolder.hargaText.setText(((app.phone.PhoneEntry) items.get(position)).address);
                viewHolder.harga1Text.setText(((app.phone.PhoneEntry) items.get(position)).note);
                viewHolder.harga12Text.setText(((app.phone.PhoneEntry) items.get(position)).extraDescription);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Branches on the runtime class of source, which the constructor set to one of the eight view
     * models, and calls the same fetch method that constructor used.
     */
    public final void refresh() {
        ViewModel source = this.source;

        if (source instanceof AxisSearchViewModel) {
            items = ((AxisSearchViewModel) source).searchAxes();
        } else if (source instanceof app.indosat.price.PriceSearchViewModel) {
            items = ((app.indosat.price.PriceSearchViewModel) source).loadPrices();
        } else if (source instanceof ixnelin.dao.SearchViewModel) {
            items = ((ixnelin.dao.SearchViewModel) source).search();
        } else if (source instanceof app.telkomsel.pulsa.EntryListViewModel) {
            items = ((app.telkomsel.pulsa.EntryListViewModel) source).searchEntries();
        } else if (source instanceof app.pulsa.konter.SearchViewModel) {
            items = ((app.pulsa.konter.SearchViewModel) source).search();
        } else if (source instanceof app.voucher.data.VoucherSearchViewModel) {
            items = ((app.voucher.data.VoucherSearchViewModel) source).searchVouchers();
        } else if (source instanceof app.priceitem.SearchViewModel) {
            items = ((app.priceitem.SearchViewModel) source).searchItems();
        } else if (source instanceof app.phone.PhoneSearchViewModel) {
            items = ((app.phone.PhoneSearchViewModel) source).searchPhones();
        }

        // Redraws every row, since the new list may differ in length and order from the old one.
        notifyDataSetChanged();
    }
}
