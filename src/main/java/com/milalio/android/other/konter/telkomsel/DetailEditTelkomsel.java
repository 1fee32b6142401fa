/*
 * Screen for adding or editing one PriceEntry and handing it back to the activity that launched
 * it. onCreate loads a banner ad sized to the container width, then reads the "action" extra: 0
 * starts a blank entry, and 1 fills the four fields from the serialized "DbRoomApp" extra. The
 * save menu item copies the fields back into that entry and returns it with the action under
 * RESULT_OK, while the delete item returns result code 1. Home and back both start MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.milalio.android.other.konter.telkomsel;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import app.telkomsel.pulsa.PriceEntry;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

public class DetailEditTelkomsel extends BaseReceiverActivity {

    /**
     * The tag uses AppCompatActivity's class name, not this class's name.
     */
    public final String logTag = AppCompatActivity.class.toString();
    public EditText address;
    public EditText code;
    public EditText extraInfo;
    public EditText extraInfoStock;
    /**
     * The entry being edited; onCreate sets it only when the extras carry action 0 or 1.
     */
    public PriceEntry pulsaItem;
    /**
     * 0 creates a new entry and 1 edits a passed one; the value is sent back to the caller on
     * save.
     */
    public int action;
    public BannerAdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_telkomsel_activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tambah|Edit|Hapus");

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdLayoutUtil.getDisplayMetrics(display);
        float density = outMetrics.density;
        // Before layout the container width is usually 0, so the screen width is used instead; for
        // example, 1080 px at density 2.75 gives an adaptive width of 392 dp after the int cast.
        float adWidthPixels = adContainer.getWidth();
        adWidthPixels = adWidthPixels == 0 ? outMetrics.widthPixels : adWidthPixels;
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize = BannerSize.forWidth(this, adWidth);
        adView.setAdSize(adSize);

        // The container is emptied so only this banner is shown; AdLayoutUtil then attaches it and
        // returns the builder used for the load request.
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        address = findViewById(R.id.aiAddressID);
        code = findViewById(R.id.aiCodeID);
        extraInfo = findViewById(R.id.aiExtraInfoID);
        extraInfoStock = findViewById(R.id.aiExtraInfoIDstok);
        Log.d(logTag, "onCreate: DetailEditCsv");
        if (b != null) {
            action = b.getInt("action");
            if (action == 0) {
                pulsaItem = new PriceEntry();
            }
            if (action == 1) {
                // In edit mode the entry's name goes into the address field and its address into
                // the code field; the save handler reverses this same mapping.
                pulsaItem = (PriceEntry) b.getSerializable("DbRoomApp");
                Log.d(logTag, "onCreate: id=" + pulsaItem.id);
                Log.d(logTag, "onCreate: address=" + pulsaItem.name);
                Log.d(logTag, "onCreate: dbRoomApp=" + pulsaItem.address);
                Log.d(logTag, "onCreate: info=" + pulsaItem.description);
                Log.d(logTag, "onCreate: deskripsitambahan=" + pulsaItem.additionalDescription);
                address.setText(pulsaItem.name);
                code.setText(pulsaItem.address);
                extraInfo.setText(pulsaItem.description);
                extraInfoStock.setText(pulsaItem.additionalDescription);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_add_backup_restore) {
            Intent result = getIntent();
            Log.d(logTag, "onClick: saveButton");
            // Only the first field is required; the other three may be saved as empty strings.
            if (String.valueOf(address.getText()).isEmpty()) {
                address.requestFocus();
                // Highlights the empty field and keeps the screen open, so nothing is returned
                // yet.
                address.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));
                Toast.makeText(getApplicationContext(), "isi semua kolom", Toast.LENGTH_LONG).show();
            } else {
                pulsaItem.name = address.getText().toString();
                pulsaItem.address = code.getText().toString();
                pulsaItem.description = extraInfo.getText().toString();
                pulsaItem.additionalDescription = extraInfoStock.getText().toString();
                // The launch intent is reused as the result, so any other extras it carried are
                // returned along with the updated entry and action.
                result.putExtra("DbRoomApp", pulsaItem);
                result.putExtra("action", action);
                setResult(RESULT_OK, result);
                Log.d(logTag, "onClick: before finish()");
                finish();
            }
            return true;
        } else if (id == R.id.menu_delete_backup_restore) {
            Intent result = getIntent();
            // Result code 1 equals RESULT_FIRST_USER, so the caller can tell delete apart from
            // RESULT_OK (-1) and RESULT_CANCELED (0); the unchanged launch intent goes back with
            // it.
            setResult(1, result);
            finish();
            return true;
        } else if (id == android.R.id.home) {
            // Up navigation starts MainActivity, clearing activities above an existing instance of
            // it, and sets no result.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // MainActivity is started before super.onBackPressed() finishes this screen; no result is
        // set here, so the caller receives RESULT_CANCELED.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit_pulsa, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner's resources; the null check covers the case where onCreate never
        // created the view.
        if (adView != null)
            adView.destroy();
    }
}
