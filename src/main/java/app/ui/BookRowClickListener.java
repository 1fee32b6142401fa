/*
 * Row tap handler for the expense, purchase and sales book lists. It reads the transaction id
 * shown in the tapped row, stores it in the static selectedId of the chosen book activity, and
 * opens a dialog with Edit and Delete options. Both options get a listener of that book's type,
 * bound to the same dialog, with 0 for edit and 1 for delete.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.milalio.android.R;
import com.milalio.android.expense.ExpenseHomeActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;

import sell.listeners.SellHomeMenuClickListener;
import ui.purchase.EditMenuListener;

/**
 * A tap on a book's list row: keeps the row's transaksi_id where the book reads it and offers
 * Edit or Delete. Kind 1 is the expense book, kind 2 the purchase book, kind 3 the sales book.
 */
public final class BookRowClickListener implements AdapterView.OnItemClickListener {
    public final Activity activity;
    public final int kind;

    public BookRowClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id comes from the row's text view, not from the position or id arguments, so it is
        // exactly the text the row displays.
        String rowId = ((TextView) view.findViewById(R.id.text_transaction_id)).getText().toString();
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.book_row_options);
        View edit = dialog.findViewById(R.id.option_edit);
        View delete = dialog.findViewById(R.id.option_delete);
        // Any kind other than 1 or 2 is treated as the sales book; the activity must match the
        // book's class or the cast throws.
        switch (kind) {
            case 1:
                // Set before the dialog is shown; tapping another row overwrites it.
                ExpenseHomeActivity.selectedId = rowId;
                edit.setOnClickListener(new ExpenseHomeClickListener((ExpenseHomeActivity) activity, dialog, 0));
                delete.setOnClickListener(new ExpenseHomeClickListener((ExpenseHomeActivity) activity, dialog, 1));
                break;
            case 2:
                DaftarPembelianHomeActivity.selectedId = rowId;
                edit.setOnClickListener(new EditMenuListener((DaftarPembelianHomeActivity) activity, dialog, 0));
                delete.setOnClickListener(new EditMenuListener((DaftarPembelianHomeActivity) activity, dialog, 1));
                break;
            default:
                DaftarPenjualanHomeActivity.selectedId = rowId;
                edit.setOnClickListener(new SellHomeMenuClickListener((DaftarPenjualanHomeActivity) activity, dialog, 0));
                delete.setOnClickListener(new SellHomeMenuClickListener((DaftarPenjualanHomeActivity) activity, dialog, 1));
                break;
        }
        dialog.show();
    }
}
