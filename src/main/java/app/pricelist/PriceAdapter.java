package app.pricelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.R;

import java.util.ArrayList;

import y0.f1_2;
import y0.g0_2;

/**
 * One adapter class serves eight lists; type, fixed by the constructor, picks the layout, the
 * holder, the entity cast and the reload call.
 */
public final class PriceAdapter extends g0_2 {

    // Selects which list is shown: its layout, view holder and entity type.
    public final int type;
    public final Context context;
    public final t0_2 source;
    /**
     * This is replaced on every refresh, so holders must not keep a reference to an old list.
     */
    public ArrayList items;

    /**
     * Each constructor fixes type, keeps the source for later reloads and loads the first list at
     * once.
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

    public PriceAdapter(Context context, app.indosat.price.PriceSearchViewModel source) {
        this.type = 2;
        this.context = context;
        this.source = source;
        items = source.searchPrices();
    }

    public PriceAdapter(Context context, app.telkomsel.pulsa.EntryListViewModel source) {
        this.type = 3;
        this.context = context;
        this.source = source;
        items = source.searchEntries();
    }

    public PriceAdapter(Context context, konter.SearchViewModel source) {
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

    public PriceAdapter(Context context, priceitem.SearchViewModel source) {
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
     * Type 1 reuses the axis row layout with its own holder; types 0 to 6 map one to one, and any
     * other value falls to the phone layout.
     */
    @Override
    public final f1_2 e(RecyclerView parent) {
        switch (type) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_axis_list, parent, false);
                return new PriceViewHolder(this, view);
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_axis_list, parent, false);
                return new indosat.IndosatViewHolder(this, view);
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_ixnelin_list, parent, false);
                return new ixnelin.IxnelinViewHolder(this, view);
            }
            case 3: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_telkomsel_list, parent, false);
                return new telkomsel.TelkomselViewHolder(this, view);
            }
            case 4: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_three_list, parent, false);
                return new konter.KonterViewHolder(this, view);
            }
            case 5: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list, parent, false);
                return new app.voucher.data.VoucherViewHolder(this, view);
            }
            case 6: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pulsa_xl_list, parent, false);
                return new priceitem.PriceItemViewHolder(this, view);
            }
            // Type 7, and any value outside 0 to 6, lands here.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_phone_voucher, parent, false);
                return new phone.PhoneViewHolder(this, view);
            }
        }
    }

    /**
     * Each case casts the holder and the entity to the pair its type creates; a mismatch between
     * type and the item class fails with ClassCastException.
     */
    @Override
    public final void d(f1_2 holder, int position) {
        switch (type) {
            case 0: {
                TextView nameText = ((PriceViewHolder) holder).nameText;
                // For type 0 the four text views show name, address, remarks and extra description
                // rather than prices.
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
                return;
            }
            case 1: {
                indosat.IndosatViewHolder viewHolder = (indosat.IndosatViewHolder) holder;
                viewHolder.nameText.setText(((indosat.IndosatEntity) items.get(position)).name);
                viewHolder.priceText.setText(((indosat.IndosatEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((indosat.IndosatEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((indosat.IndosatEntity) items.get(position)).price2);
                return;
            }
            case 2: {
                ixnelin.IxnelinViewHolder viewHolder = (ixnelin.IxnelinViewHolder) holder;
                viewHolder.nameText.setText(((ixnelin.IxnelinEntity) items.get(position)).name);
                viewHolder.priceText.setText(((ixnelin.IxnelinEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((ixnelin.IxnelinEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((ixnelin.IxnelinEntity) items.get(position)).price2);
                return;
            }
            case 3: {
                telkomsel.TelkomselViewHolder viewHolder = (telkomsel.TelkomselViewHolder) holder;
                viewHolder.nameText.setText(((telkomsel.TelkomselEntity) items.get(position)).name);
                viewHolder.priceText.setText(((telkomsel.TelkomselEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((telkomsel.TelkomselEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((telkomsel.TelkomselEntity) items.get(position)).price2);
                return;
            }
            case 4: {
                konter.KonterViewHolder viewHolder = (konter.KonterViewHolder) holder;
                viewHolder.nameText.setText(((konter.KonterEntity) items.get(position)).name);
                viewHolder.priceText.setText(((konter.KonterEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((konter.KonterEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((konter.KonterEntity) items.get(position)).price2);
                return;
            }
            case 5: {
                app.voucher.data.VoucherViewHolder viewHolder = (app.voucher.data.VoucherViewHolder) holder;
                viewHolder.nameText.setText(((app.voucher.data.VoucherEntity) items.get(position)).name);
                viewHolder.priceText.setText(((app.voucher.data.VoucherEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((app.voucher.data.VoucherEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((app.voucher.data.VoucherEntity) items.get(position)).price2);
                return;
            }
            case 6: {
                priceitem.PriceItemViewHolder viewHolder = (priceitem.PriceItemViewHolder) holder;
                viewHolder.nameText.setText(((priceitem.PriceItemEntity) items.get(position)).name);
                viewHolder.priceText.setText(((priceitem.PriceItemEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((priceitem.PriceItemEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((priceitem.PriceItemEntity) items.get(position)).price2);
                return;
            }
            // This must stay in step with the default of the layout switch, so both send type 7
            // and unknown values to the phone pair.
            default: {
                phone.PhoneViewHolder viewHolder = (phone.PhoneViewHolder) holder;
                viewHolder.nameText.setText(((phone.PhoneEntity) items.get(position)).name);
                viewHolder.priceText.setText(((phone.PhoneEntity) items.get(position)).price);
                viewHolder.price1Text.setText(((phone.PhoneEntity) items.get(position)).price1);
                viewHolder.price2Text.setText(((phone.PhoneEntity) items.get(position)).price2);
                return;
            }
        }
    }

    /**
     * The row count follows the current list, so it changes only after a refresh replaces items.
     */
    @Override
    public final int a() {
        return items.size();
    }

    /**
     * Reloads items from the same source that the constructor used, matched by the source's class.
     */
    public final void refresh() {
        t0_2 source = this.source;

        // Order matters: the first matching instanceof wins, so a source type matching several
        // checks always takes the earliest branch.
        if (source instanceof AxisSearchViewModel) {
            items = ((AxisSearchViewModel) source).searchAxes();
        } else if (source instanceof app.indosat.price.PriceSearchViewModel) {
            items = ((app.indosat.price.PriceSearchViewModel) source).loadPrices();
        } else if (source instanceof app.indosat.price.PriceSearchViewModel) {
            items = ((app.indosat.price.PriceSearchViewModel) source).searchPrices();
        } else if (source instanceof app.telkomsel.pulsa.EntryListViewModel) {
            items = ((app.telkomsel.pulsa.EntryListViewModel) source).searchEntries();
        } else if (source instanceof konter.SearchViewModel) {
            items = ((konter.SearchViewModel) source).search();
        } else if (source instanceof app.voucher.data.VoucherSearchViewModel) {
            items = ((app.voucher.data.VoucherSearchViewModel) source).searchVouchers();
        } else if (source instanceof priceitem.SearchViewModel) {
            items = ((priceitem.SearchViewModel) source).searchItems();
        } else if (source instanceof app.phone.PhoneSearchViewModel) {
            items = ((app.phone.PhoneSearchViewModel) source).searchPhones();
        }

        c();
    }
}
