/*
 * Click handler tied to a Dialog on ExpenseHomeActivity. Each kind dismisses the dialog first;
 * kind 0 then starts ExpenseEditActivity. Any other kind hands the strings "Hapus" and "Hapus list
 * ini?" to an l_2 builder, together with HomeDialogClickListener kinds 2 and 3.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.l_2;

import com.milalio.android.expense.ExpenseEditActivity;
import com.milalio.android.expense.ExpenseHomeActivity;

public final class ExpenseHomeClickListener implements View.OnClickListener {
    public final int kind;
    public final ExpenseHomeActivity activity;
    public final Dialog dialog;

    public ExpenseHomeClickListener(ExpenseHomeActivity activity, Dialog dialog, int v) {
        kind = v;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                activity.startActivity(new Intent(activity, ExpenseEditActivity.class));
                break;
            default:
                dialog.dismiss();
                TextView filterText = ExpenseHomeActivity.filterText;
                l_2 builder = new l_2(activity);
                builder.n("Hapus");
                builder.k("Hapus list ini?");
                // Kind 2 deletes the transaksi row whose transaksi_id equals
                // ExpenseHomeActivity.selectedId; kind 3 only dismisses.
                builder.m("Ya", new HomeDialogClickListener(activity, 2));
                builder.l("Batal", new HomeDialogClickListener(activity, 3));
                builder.o();
                break;
        }
    }
}
