/*
 * Callback that, when navigateHome is called, sets the edit activity's connection field to null
 * and then opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package ui.purchase;

import android.content.Intent;

import com.milalio.android.MainActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianEditActivity;

import core.Callback;

public final class HomeNavigator extends Callback {

    public final DaftarPembelianEditActivity activity;

    // Constructor
    public HomeNavigator(DaftarPembelianEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void navigateHome() {
        activity.connection = null;

        // Return to the main screen, clearing the activities above it
        Intent homeIntent = new Intent(activity, MainActivity.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(homeIntent);
    }

}
