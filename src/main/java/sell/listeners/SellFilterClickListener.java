/*
 * Click handler for the sales filter screen, where mode picks the action. Modes 0 and 1 open a
 * date picker seeded from DatePickerDefaults, using DateSetListener codes 7 and 8. Any other mode
 * applies the filter: it reads the start and end dates held as statics on
 * DaftarPenjualanHomeActivity, writes the filter flags and label text back there, and closes the
 * screen. If either date is empty it shows a toast instead.
 */
package sell.listeners;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import app.ui.DateSetListener;
import com.milalio.android.jualbeli.sell.DaftarPenjualanFilterActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;
import dates.DatePickerDefaults;

public final class SellFilterClickListener implements View.OnClickListener {
	public final int mode;
	public final DaftarPenjualanFilterActivity activity;

	@Override
	public final void onClick(View view) {
		switch (mode) {
		case 0: {
			DatePickerDialog dialog = new DatePickerDialog(this.activity, new DateSetListener(this, 7), DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
			dialog.show();
			return;
		}
		case 1: {
			DatePickerDialog dialog = new DatePickerDialog(this.activity, new DateSetListener(this, 8), DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day);
			dialog.show();
			return;
		}
		default:
			// The checkbox state picks one of two filter kinds; with the box unchecked and either
			// date empty, only the toast is shown.
			if (!this.activity.outcomeCheckbox.isChecked() && (DaftarPenjualanHomeActivity.startDate.equals("") || DaftarPenjualanHomeActivity.endDate.equals(""))) {
				if (DaftarPenjualanHomeActivity.startDate.equals("") || DaftarPenjualanHomeActivity.endDate.equals("")) {
					Toast.makeText(this.activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
				}
			} else if (!this.activity.outcomeCheckbox.isChecked()) {
				if (!DaftarPenjualanHomeActivity.startDate.equals("") && !DaftarPenjualanHomeActivity.endDate.equals("")) {
					DaftarPenjualanHomeActivity.isFilteredByStatus = true;
					DaftarPenjualanHomeActivity.filterStatus = "Outcome";
					DaftarPenjualanHomeActivity.filterText.setText(this.activity.fromInput.getText().toString() + " - " + this.activity.toInput.getText().toString());
					this.activity.finish();
				} else {
					Toast.makeText(this.activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
				}
			}
			// The checked case is handled on its own: with both dates set it turns on the period
			// filter without touching filterStatus; otherwise it shows the toast.
			if (this.activity.outcomeCheckbox.isChecked()) {
				if (!DaftarPenjualanHomeActivity.startDate.equals("") && !DaftarPenjualanHomeActivity.endDate.equals("")) {
					DaftarPenjualanHomeActivity.isFilteredByPeriod = true;
					DaftarPenjualanHomeActivity.filterText.setText(this.activity.fromInput.getText().toString() + " - " + this.activity.toInput.getText().toString());
					this.activity.finish();
				} else {
					Toast.makeText(this.activity, "isi data dengan benar", Toast.LENGTH_LONG).show();
				}
			}
			return;
		}
	}

	public SellFilterClickListener(DaftarPenjualanFilterActivity daftarPenjualanFilterActivity, int i) {
		mode = i;
		activity = daftarPenjualanFilterActivity;
	}
}
