package edit;

import android.app.DatePickerDialog;
import android.view.View;

import app.main.BaseReceiverActivity;
import app.ui.DateSetListener;
import dates.DatePickerDefaults;

/**
 * The date field of an edit screen: a click opens a date picker whose DateSetListener writes the
 * picked date back to the screen. Kind 0 is the expense edit screen, 3 the
 * purchase one, and any other kind the sales one.
 */
public final class EditListener implements View.OnClickListener {
    /**
     * Only 0 and 3 are told apart; every other value opens the sales form.
     */
    public final int kind;
    public final BaseReceiverActivity activity;

    public EditListener(int kind, BaseReceiverActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The expense edit screen.
                new DatePickerDialog(activity, new DateSetListener(this, 0),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day).show();
                break;
            case 3:
                // The purchase edit screen.
                new DatePickerDialog(activity, new DateSetListener(this, 3),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day).show();
                break;
            default:
                // The sales screen. DateSetListener's own kinds are 0, 3 and 6, so every other
                // kind here maps to 6.
                new DatePickerDialog(activity, new DateSetListener(this, 6),
                        DatePickerDefaults.year, DatePickerDefaults.month, DatePickerDefaults.day).show();
                break;
        }
    }
}
