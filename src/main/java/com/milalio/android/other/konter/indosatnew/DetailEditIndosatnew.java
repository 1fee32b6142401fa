/*
 * Lets the user add, edit or delete one PriceEntry and hands the outcome back to the activity that
 * started it. onCreate places a width-fitted banner ad, sets up the toolbar and reads the action
 * extra: 0 starts a blank entry, and 1 loads the passed entry into the four text fields. The
 * options menu then drives the rest: save copies the fields into the entry and returns RESULT_OK,
 * delete returns result code 1, and home or back reopen the list activity with CLEAR_TOP.
 */
package com.milalio.android.other.konter.indosatnew;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;
import app.indosat.price.PriceEntry;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

public class DetailEditIndosatnew extends BaseReceiverActivity {
    /**
     * The log tag is AppCompatActivity's class string, not this class's name.
     */
    public final String TAG = AppCompatActivity.class.toString();
    public FrameLayout adContainer;
    public BannerAdView adView;

    /**
     * The four inputs map to entry fields out of name order: addressInput to name, codeInput to
     * address, extraInfoInput to remarks, and stockInput to extraDescription.
     */
    public EditText addressInput;
    public EditText codeInput;
    public EditText extraInfoInput;
    public EditText stockInput;
    public int actionType;
    /**
     * Set in onCreate only when the intent has extras and action is 0 or 1; saving both reads and
     * writes it.
     */
    public PriceEntry pulsaItem;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_indosat_activity_detail);
        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        // banner width in dp; the screen width is used while the container has no width yet
        int adWidthInDp = (int) ((containerWidth == 0 ? metrics.widthPixels : containerWidth) / density);
        // For example, a 1080-pixel screen at density 2.75 gives 392.7, which the cast cuts down
        // to 392 dp.
        adView.setAdSize(BannerSize.forWidth(this, adWidthInDp));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer,adView,  22);
        adView.loadAd(new AdLoadRequest(adRequestBuilder));

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setTitle("Tambah | Edit | Hapus");
        Bundle b = getIntent().getExtras();
        addressInput = findViewById(R.id.aiAddressID);
        codeInput = findViewById(R.id.aiCodeID);
        extraInfoInput = findViewById(R.id.aiExtraInfoID);
        stockInput = findViewById(R.id.aiExtraInfoIDstok);
        Log.d(TAG, "onCreate: DetailEditCsv");
        if (b != null) {

            // A missing action key reads as 0, so such an intent opens a blank entry.
            actionType = b.getInt("action",0);
            switch (actionType) {
                case 0:
                    //tambah
                    pulsaItem = new PriceEntry();
                    break;
                case 1:

                    // Editing expects the entry serialized under the key DbRoomApp, the same key
                    // that carries it back on save.
                    pulsaItem = (PriceEntry) b.getSerializable("DbRoomApp");
                    Log.d(TAG, "onCreate: id="+pulsaItem.id);
                    Log.d(TAG, "onCreate: address=" + pulsaItem.name);
                    Log.d(TAG, "onCreate: dbRoomApp=" + pulsaItem.address);
                    Log.d(TAG, "onCreate: info=" + pulsaItem.remarks);
                    Log.d(TAG, "onCreate: deskripsitambahan=" + pulsaItem.extraDescription);
                    addressInput.setText(pulsaItem.name);
                    codeInput.setText(pulsaItem.address);
                    extraInfoInput.setText(pulsaItem.remarks);
                    stockInput.setText(pulsaItem.extraDescription);
                default:
                    break;
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            // Destroying the banner here frees it together with the screen.
            adView.destroy();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_add_edit_pulsa, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle menu item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home sets no result. If the list activity is already in the task, CLEAR_TOP
                // finishes the activities above it, this one included.
                Intent myIntent = new Intent(this, MainActivityIndosatnew.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                return true;
            case R.id.menu_delete_backup_restore:
                // Delete returns code 1 with the launching intent as it is, so the caller gets
                // back the extras it sent, including the entry when editing.
                setResult(1, getIntent());
                finish();

                return true;
            case R.id.menu_add_backup_restore:
               Intent intent = getIntent();
                Log.d(TAG, "onClick: saveButton");
                // Only the first field is required. When it is empty, the field is focused and
                // tinted, a toast asks the user to fill the fields, and the screen stays open.
                if (String.valueOf(addressInput.getText()).isEmpty()) {

                    addressInput.requestFocus();
                    addressInput.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));
                    Toast.makeText(getApplicationContext(), "isi semua kolom", Toast.LENGTH_LONG).show();
                } else {

                    pulsaItem.name = addressInput.getText().toString();
                    pulsaItem.address = codeInput.getText().toString();
                    pulsaItem.remarks = extraInfoInput.getText().toString();
                    pulsaItem.extraDescription = stockInput.getText().toString();
                    // The entry and action are put on the launching intent, so its other extras
                    // also return to the caller.
                    intent.putExtra("DbRoomApp", pulsaItem);
                    intent.putExtra("action", actionType);

                    setResult(RESULT_OK, intent);
                    Log.d(TAG, "onClick: before finish()");
                    finish();

                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back opens the list with CLEAR_TOP before this screen finishes, as the home button does.
        Intent myIntent = new Intent(this, MainActivityIndosatnew.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        super.onBackPressed();
    }
}
