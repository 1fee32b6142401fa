/*
 * Text watcher shared by the price-list screens. Only afterTextChanged does any work: it calls the
 * static search filter of the screen chosen by kind and passes it the activity the watcher was
 * built with. That activity must be of the class that kind names, or the cast throws
 * ClassCastException.
 */
package app.pricelist;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.milalio.android.other.konter.axis.MainActivityAxis;
import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;
import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;
import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;
import com.milalio.android.other.konter.three.MainActivityThree;
import com.milalio.android.other.konter.voucher.MainActivityVoucher;
import com.milalio.android.other.konter.xl.MainActivityXL;
import com.milalio.android.other.ponsel.MainActivityPhone;

/**
 * The price lists' search-box watcher: as the text changes, kind picks the list screen whose search
 * filter runs again (1 Axis, 2 Indosatnew, 3 Ixnelin, 4 Telkomsel, 5 Three, 6 Voucher, 7 XL, 8 Phone).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Activity activity;
    public final int kind;

    public SearchTextWatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is not used; each filter call receives only the activity.
        switch (kind) {
            // Kind 1 requires the activity to be the Axis screen.
            case 1:
                MainActivityAxis.applySearchFilter((MainActivityAxis) activity);
                break;
            case 2:
                MainActivityIndosatnew.applySearchFilter((MainActivityIndosatnew) activity);
                break;
            case 3:
                MainActivityIxnelin.applySearchFilter((MainActivityIxnelin) activity);
                break;
            case 4:
                MainActivityTelkomsel.applySearchFilter((MainActivityTelkomsel) activity);
                break;
            case 5:
                MainActivityThree.applySearchFilter((MainActivityThree) activity);
                break;
            case 6:
                MainActivityVoucher.applySearchFilter((MainActivityVoucher) activity);
                break;
            case 7:
                MainActivityXL.applySearchFilter((MainActivityXL) activity);
                break;
            // Every kind outside 1 through 7 lands here, not only 8, so an unknown kind paired
            // with another screen fails the cast to the phone screen.
            default:
                MainActivityPhone.applySearchFilter((MainActivityPhone) activity);
                break;
        }
    }
}
