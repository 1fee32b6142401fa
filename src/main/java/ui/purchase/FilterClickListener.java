/*
 * Handles clicks on the purchase filter screen. Modes 0 and 1 open a date picker seeded from
 * DatePickerDefaults, with DateSetListener modes 4 and 5 respectively. Any other mode checks that
 * the static filterFrom and filterTo strings on DaftarPembelianHomeActivity are both non-empty. If
 * they are, it sets a flag there, writes the range into its filterText and finishes this screen;
 * otherwise a warning toast is shown.
 */
package ui.purchase;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.ui.DateSetListener;

import com.milalio.android.jualbeli.buy.DaftarPembelianFilterActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;

import dates.DatePickerDefaults;

public final class FilterClickListener
        implements View.OnClickListener {

    // Attributes
    public final int mode;
    public final DaftarPembelianFilterActivity
            activity;

    // Constructor
    public FilterClickListener(DaftarPembelianFilterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Override method of base class
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 : {
                Dialog dialog = new DatePickerDialog(activity, new DateSetListener(this, 4),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
                dialog.show();
                return;
            }
            case 1 : {
                Dialog dialog = new DatePickerDialog(activity, new DateSetListener(this, 5),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
                dialog.show();
                return;
            }
            default : {
                // With the box unchecked and a date missing only the warning is shown; the screen
                // stays open and no filter is applied.
                if (!activity.filterCheck.isChecked() && (DaftarPembelianHomeActivity.filterFrom.equals("") ||
                        DaftarPembelianHomeActivity.filterTo.equals(""))) {
                    if (DaftarPembelianHomeActivity.filterFrom.equals("") ||
                            DaftarPembelianHomeActivity.filterTo.equals("")) {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                } else if (!activity.filterCheck.isChecked()) {
                    if (!DaftarPembelianHomeActivity.filterFrom.equals("") &&
                            !DaftarPembelianHomeActivity.filterTo.equals("")) {
                        DaftarPembelianHomeActivity.outcomeFilter = true;
                        DaftarPembelianHomeActivity.filterStatus = "Outcome";
                        // The label is built from the text of the two input fields, joined by " -
                        // ", not from the filterFrom and filterTo strings.
                        DaftarPembelianHomeActivity.filterText.setText(activity.fromInput.getText().toString() +
                                " - " + activity.toInput.getText().toString());
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                }
                // This check runs after the branches above, which act only when the box is
                // unchecked. Here dateFilter is set instead of outcomeFilter, and filterStatus is
                // left as it was.
                if (activity.filterCheck.isChecked()) {
                    if (!DaftarPembelianHomeActivity.filterFrom.equals("") &&
                            !DaftarPembelianHomeActivity.filterTo.equals("")) {
                        // Results go to static fields of DaftarPembelianHomeActivity instead of
                        // coming back through an intent result.
                        DaftarPembelianHomeActivity.dateFilter = true;
                        DaftarPembelianHomeActivity.filterText.setText(activity.fromInput.getText().toString() +
                                " - " + activity.toInput.getText().toString());
                        activity.finish();
                    } else {
                        Toast.makeText(activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }
}
