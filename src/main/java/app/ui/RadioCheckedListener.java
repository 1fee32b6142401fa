package app.ui;

import android.widget.RadioGroup;

import com.milalio.android.R;
import com.milalio.android.expense.ExpenseAddActivity;
import com.milalio.android.expense.ExpenseEditActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianAddActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianEditActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanAddActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanEditActivity;

import app.main.BaseReceiverActivity;

// Class untuk menangani perubahan pada RadioGroup
public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the target activity type: 0 ExpenseAdd, 1 ExpenseEdit, 2 and 3 buy add and edit, 4
     * sell add, anything else sell edit.
     */
    public final int kind;
    public final BaseReceiverActivity target;

    /**
     * The activity must be the class matching kind, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public RadioCheckedListener(BaseReceiverActivity activity, int v) {
        kind = v;
        target = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            // Only the expense screens react to radio_revenue; other checked ids leave status
            // unchanged.
            case 0:
                if (checkedId == R.id.radio_revenue) {
                    ((ExpenseAddActivity) target).status = "Income";
                    // Tindakan jika radio button Income dipilih
                } else if (checkedId == R.id.radio_expenditure) {
                    ((ExpenseAddActivity) target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }break;
            case 1:
                if (checkedId == R.id.radio_revenue) {
                    ((ExpenseEditActivity)target).status = "Income";
                    // Tindakan jika radio button Income dipilih
                } else if (checkedId == R.id.radio_expenditure) {
                    ((ExpenseEditActivity)target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }break;
            // Cases 2 to 5 and the default only react to radio_expenditure, so their status is
            // only ever set to "Outcome".
            case 2:
                if (checkedId == R.id.radio_expenditure) {
                    ((DaftarPembelianAddActivity)target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }   break;
            case 3:
                if (checkedId == R.id.radio_expenditure) {
                    ((DaftarPembelianEditActivity)target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }  break;
            case 4:
                if (checkedId == R.id.radio_expenditure) {
                    ((DaftarPenjualanAddActivity)target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }   break;
            default:
                if (checkedId == R.id.radio_expenditure) {
                    ((DaftarPenjualanEditActivity)target).status = "Outcome";
                    // Tindakan jika radio button Outcome dipilih
                }
                break;
        }
    }
}
