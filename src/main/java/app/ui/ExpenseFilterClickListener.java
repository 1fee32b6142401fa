/*
 * Click handler for ExpenseFilterActivity. Kinds 0 and 1 open a DatePickerDialog whose
 * DateSetListener writes into ExpenseHomeActivity.dateFrom or dateTo; any other kind applies the
 * filter. Applying reads the two checkboxes and those static dates, sets one flag on
 * ExpenseHomeActivity, writes the range to its static filterText and finishes the activity. If
 * either date is empty, applying shows a toast and changes nothing.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.milalio.android.expense.ExpenseFilterActivity;
import com.milalio.android.expense.ExpenseHomeActivity;

import dates.DatePickerDefaults;

public final class ExpenseFilterClickListener implements View.OnClickListener {
    /**
     * 0 picks the start date, 1 picks the end date, and any other value applies the filter.
     */
    public final int kind;
    public final ExpenseFilterActivity activity;

    public ExpenseFilterClickListener(ExpenseFilterActivity activity, int v) {
        kind = v;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Passing this listener lets DateSetListener kind 1 reach activity.fromDateInput.
                // The picker starts at the static year, month and day held by DatePickerDefaults.
                Dialog datePickerDialog = new DatePickerDialog(activity, new DateSetListener(this, 1),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
                datePickerDialog.show();
                break;
            case 1:
                // DateSetListener kind 2 fills dateTo and toDateInput in the same way.
                Dialog datePickerDialog2 = new DatePickerDialog(activity, new DateSetListener(this, 2),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
                datePickerDialog2.show();
                break;
            default:
                // One of three checkbox combinations sets a flag: income only, outcome only, or
                // both, which sets dateOnlyFilterActive. With neither box checked nothing happens
                // and no toast is shown.
                if (activity.incomeCheckBox.isChecked() && !activity.outcomeCheckBox.isChecked()) {
                    if (!ExpenseHomeActivity.dateFrom.equals("") && !ExpenseHomeActivity.dateTo.equals("")) {
                        // Only the income flag is touched here; outcomeFilterActive and
                        // dateOnlyFilterActive keep their previous values.
                        ExpenseHomeActivity.incomeFilterActive = true;
                        ExpenseHomeActivity.incomeStatus = "Income";
                        // The range shown is built from the day-first inputs; "05-03-2024" and
                        // "10-03-2024" become "05-03-2024 - 10-03-2024".
                        ExpenseHomeActivity.filterText.setText((activity.fromDateInput.getText().toString() + " - ") + activity.toDateInput.getText().toString());
                        activity.finish();
                        Log.d("test", ExpenseHomeActivity.incomeStatus);
                    } else {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                } else if (!activity.incomeCheckBox.isChecked() && activity.outcomeCheckBox.isChecked()) {
                    if (!ExpenseHomeActivity.dateFrom.equals("") && !ExpenseHomeActivity.dateTo.equals("")) {
                        ExpenseHomeActivity.outcomeFilterActive = true;
                        ExpenseHomeActivity.outcomeStatus = "Outcome";
                        ExpenseHomeActivity.filterText.setText((activity.fromDateInput.getText().toString() + " - ") + activity.toDateInput.getText().toString());
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                }
                // This is a separate if rather than another else-if, but its condition excludes
                // both branches above, so at most one branch runs per click.
                if (activity.incomeCheckBox.isChecked() && activity.outcomeCheckBox.isChecked()) {
                    if (!ExpenseHomeActivity.dateFrom.equals("") && !ExpenseHomeActivity.dateTo.equals("")) {
                        ExpenseHomeActivity.dateOnlyFilterActive = true;
                        ExpenseHomeActivity.filterText.setText((activity.fromDateInput.getText().toString() + " - ") + activity.toDateInput.getText().toString());
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
}
