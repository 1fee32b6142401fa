/*
 * Receives the date picked in a DatePickerDialog and writes it to one of nine targets chosen by
 * kind. A target is either an edit activity's date field or a static from/to filter on
 * ExpenseHomeActivity, DaftarPembelianHomeActivity or DaftarPenjualanHomeActivity. Each case
 * stores the date year first and shows it day first in a TextView. The wrapped click listener is
 * cast according to kind and used only to reach the activity that owns that TextView.
 * ExpenseFilterClickListener creates kinds 1 and 2.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.milalio.android.expense.ExpenseEditActivity;
import com.milalio.android.expense.ExpenseHomeActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianEditActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanEditActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;

import edit.EditListener;
import sell.listeners.SellFilterClickListener;
import ui.purchase.FilterClickListener;

import java.text.DecimalFormat;

// Listener untuk DatePickerDialog
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0, 3 and 6 set the date of ExpenseEditActivity, DaftarPembelianEditActivity and
     * DaftarPenjualanEditActivity. 1/2, 4/5 and 7/any other value set the from/to filters of the
     * three home activities.
     */
    public final int kind;
    /**
     * For the edit kinds this is reached through EditListener.activity; for the filter kinds it is
     * reached through the filter listener's activity field.
     */
    public final View.OnClickListener listener;

    /**
     * The listener must be the type matching kind (EditListener, ExpenseFilterClickListener,
     * FilterClickListener or SellFilterClickListener), or the cast throws.
     */
    public DateSetListener(View.OnClickListener onClickListener, int v) {
        kind = v;
        listener = onClickListener;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        switch (kind) {
            case 0:
                // DatePickerDialog months are zero-based, hence the +1. The "00" pattern pads to
                // at least two digits without truncating. Year 2024, monthOfYear 2 and day 5 are
                // stored as "2024-03-05" and shown as "05-03-2024".
                DecimalFormat yearFormat = new DecimalFormat("00");
                // The EditListener's activity must be an ExpenseEditActivity, or the cast throws
                // ClassCastException.
                EditListener editListener = (EditListener) listener;
                ((ExpenseEditActivity) editListener.activity).date = yearFormat.format(year) + "-" + yearFormat.format(monthOfYear + 1) + "-" + yearFormat.format(dayOfMonth);
                TextView dateText = ((ExpenseEditActivity) editListener.activity).dateInput;
                // Only the displayed text is day first; the date field keeps the year-first form,
                // which sorts as text in date order for four-digit years.
                dateText.setText(yearFormat.format(dayOfMonth) + "-" + yearFormat.format(monthOfYear + 1) + "-" + yearFormat.format(year));
                break;
            case 1:
                DecimalFormat yearFormat2 = new DecimalFormat("00");
                // dateFrom is static, so it outlives this dialog. ExpenseFilterClickListener
                // requires it to be non-empty before applying a filter.
                ExpenseHomeActivity.dateFrom = yearFormat2.format(year) + "-" + yearFormat2.format(monthOfYear + 1) + "-" + yearFormat2.format(dayOfMonth);
                ((ExpenseFilterClickListener) listener).activity.fromDateInput.setText(yearFormat2.format(dayOfMonth) + "-" + yearFormat2.format(monthOfYear + 1) + "-" + yearFormat2.format(year));
                break;
            case 2:
                DecimalFormat yearFormat3 = new DecimalFormat("00");
                // dateTo is the second value that ExpenseFilterClickListener requires to be
                // non-empty.
                ExpenseHomeActivity.dateTo = yearFormat3.format(year) + "-" + yearFormat3.format(monthOfYear + 1) + "-" + yearFormat3.format(dayOfMonth);
                ((ExpenseFilterClickListener) listener).activity.toDateInput.setText(yearFormat3.format(dayOfMonth) + "-" + yearFormat3.format(monthOfYear + 1) + "-" + yearFormat3.format(year));
                break;
            case 3:
                DecimalFormat yearFormat4 = new DecimalFormat("00");
                // Same as kind 0, but the EditListener's activity must be a
                // DaftarPembelianEditActivity.
                EditListener editListener2 = (EditListener) listener;
                ((DaftarPembelianEditActivity) editListener2.activity).date = yearFormat4.format(year) + "-" + yearFormat4.format(monthOfYear + 1) + "-" + yearFormat4.format(dayOfMonth);
                TextView dateText2 = ((DaftarPembelianEditActivity) editListener2.activity).dateInput;
                dateText2.setText(yearFormat4.format(dayOfMonth) + "-" + yearFormat4.format(monthOfYear + 1) + "-" + yearFormat4.format(year));
                break;
            case 4:
                DecimalFormat yearFormat5 = new DecimalFormat("00");
                // Kinds 4 and 5 need a FilterClickListener. They write
                // DaftarPembelianHomeActivity's static filterFrom or filterTo and the activity's
                // fromInput or toInput.
                FilterClickListener filterListener = (FilterClickListener) listener;
                DaftarPembelianHomeActivity.filterFrom = yearFormat5.format(year) + "-" + yearFormat5.format(monthOfYear + 1) + "-" + yearFormat5.format(dayOfMonth);
                filterListener.activity.fromInput.setText(yearFormat5.format(dayOfMonth) + "-" + yearFormat5.format(monthOfYear + 1) + "-" + yearFormat5.format(year));
                break;
            case 5:
                DecimalFormat yearFormat6 = new DecimalFormat("00");
                FilterClickListener filterListener2 = (FilterClickListener) listener;
                DaftarPembelianHomeActivity.filterTo = yearFormat6.format(year) + "-" + yearFormat6.format(monthOfYear + 1) + "-" + yearFormat6.format(dayOfMonth);
                filterListener2.activity.toInput.setText(yearFormat6.format(dayOfMonth) + "-" + yearFormat6.format(monthOfYear + 1) + "-" + yearFormat6.format(year));
                break;
            case 6:
                DecimalFormat yearFormat7 = new DecimalFormat("00");
                // Same as kind 0, but the activity must be a DaftarPenjualanEditActivity.
                EditListener editListener3 = (EditListener) listener;
                ((DaftarPenjualanEditActivity) editListener3.activity).date = yearFormat7.format(year) + "-" + yearFormat7.format(monthOfYear + 1) + "-" + yearFormat7.format(dayOfMonth);
                TextView dateText3 = ((DaftarPenjualanEditActivity) editListener3.activity).dateInput;
                dateText3.setText(yearFormat7.format(dayOfMonth) + "-" + yearFormat7.format(monthOfYear + 1) + "-" + yearFormat7.format(year));
                break;
            case 7:
                DecimalFormat yearFormat8 = new DecimalFormat("00");
                // Kind 7 and the default branch need a SellFilterClickListener. The default branch
                // catches every value not listed, so kind 8 and kind -1 both set endDate.
                SellFilterClickListener sellFilterListener = (SellFilterClickListener) listener;
                DaftarPenjualanHomeActivity.startDate = yearFormat8.format(year) + "-" + yearFormat8.format(monthOfYear + 1) + "-" + yearFormat8.format(dayOfMonth);
                sellFilterListener.activity.fromInput.setText(yearFormat8.format(dayOfMonth) + "-" + yearFormat8.format(monthOfYear + 1) + "-" + yearFormat8.format(year));
                break;
            default:
                DecimalFormat yearFormat9 = new DecimalFormat("00");
                SellFilterClickListener sellFilterListener2 = (SellFilterClickListener) listener;
                DaftarPenjualanHomeActivity.endDate = yearFormat9.format(year) + "-" + yearFormat9.format(monthOfYear + 1) + "-" + yearFormat9.format(dayOfMonth);
                sellFilterListener2.activity.toInput.setText(yearFormat9.format(dayOfMonth) + "-" + yearFormat9.format(monthOfYear + 1) + "-" + yearFormat9.format(year));
                break;
        }
    }
}
