/*
 * Key listener shared by eight price-list screens. type selects whose static applySearchFilter
 * runs: values 0 to 6 select the Axis, Indosatnew, Ixnelin, Telkomsel, Three, Voucher and XL
 * activities, and any other value selects the phone activity. Only an Enter key-down runs the
 * filter and is consumed by returning true. Other keys, and the key-up of Enter, return false so
 * the view handles them as usual.
 */
package app.pricelist;

import android.view.KeyEvent;
import android.view.View;

import app.main.BaseReceiverActivity;

import com.milalio.android.other.konter.axis.MainActivityAxis;
import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;
import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;
import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;
import com.milalio.android.other.konter.three.MainActivityThree;
import com.milalio.android.other.konter.voucher.MainActivityVoucher;
import com.milalio.android.other.konter.xl.MainActivityXL;
import com.milalio.android.other.ponsel.MainActivityPhone;

public final class EnterKeyListener implements View.OnKeyListener {

    public final BaseReceiverActivity activity;
    /**
     * Must match the subclass of activity, because each branch casts activity to that screen's
     * class and a mismatch throws ClassCastException.
     */
    public final int type;

    public EnterKeyListener(BaseReceiverActivity activity, int value) {
        this.type = value;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (type) {
            case 0:
                // Checking ACTION_DOWN keeps one press from filtering twice, since a press
                // delivers both a down and an up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityAxis.applySearchFilter((MainActivityAxis) activity);
                    return true;
                }
                break;

            case 1:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityIndosatnew.applySearchFilter((MainActivityIndosatnew) activity);
                    return true;
                }
                break;

            case 2:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityIxnelin.applySearchFilter((MainActivityIxnelin) activity);
                    return true;
                }
                break;

            case 3:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityTelkomsel.applySearchFilter((MainActivityTelkomsel) activity);
                    return true;
                }
                break;

            case 4:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityThree.applySearchFilter((MainActivityThree) activity);
                    return true;
                }
                break;

            case 5:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityVoucher.applySearchFilter((MainActivityVoucher) activity);
                    return true;
                }
                break;

            case 6:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityXL.applySearchFilter((MainActivityXL) activity);
                    return true;
                }
                break;

            // Reached for type 7 and any value outside 0 to 6.
            default:
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    MainActivityPhone.applySearchFilter((MainActivityPhone) activity);
                    return true;
                }
        }

        // Reached by any key other than an Enter key-down in cases 0 to 6 and in the default
        // branch.
        return false;
    }
}
