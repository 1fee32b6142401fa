/*
 * Screen for adding or editing one AxisEntity and handing it back to the caller as an activity
 * result. onCreate loads a banner ad, sets up the toolbar and inputs, and reads an "action" extra:
 * 1 fills the four inputs from a serialized entity, and 0 starts a new one. The save menu item
 * copies the inputs back into that entity and returns it with the same action code and RESULT_OK,
 * while the delete item returns result code 1 instead. Home and back both relaunch
 * MainActivityAxis with CLEAR_TOP.
 */
package com.milalio.android.other.konter.axis;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.app.Activity;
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

import app.pricelist.AxisEntity;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

import adrequest.RequestBuilder;

public class DetailEditAxis extends BaseReceiverActivity {
    /**
     * Entity being edited; it is set in onCreate only when extras are present, and written back on
     * save.
     */
    public AxisEntity item;
    public EditText addressInput, codeInput, extraInfoInput, stockInput;
    /**
     * Action code read from the intent extras and echoed back unchanged in the save result.
     */
    public int action;
    /**
     * Log tag holding the string form of the AppCompatActivity class, not of this class.
     */
    public final String tag = AppCompatActivity.class.toString();

    public FrameLayout adContainer;
    public BannerAdView adView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_axis_activity_detail);

        // Banner ad sized to the container width
        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Views are not yet laid out during onCreate, so getWidth is normally 0 here and the
        // screen width from the display metrics is used instead.
        float widthPixels = adContainer.getWidth();
        if (widthPixels == 0) {
            widthPixels = displayMetrics.widthPixels;
        }
        // Converts the width from pixels to dp for the adaptive banner size; for example, 1080 px
        // at density 2.625 gives 411.43, which is truncated to 411 dp.
        adView.setAdSize(BannerSize.forWidth(this, (int)(widthPixels / density)));
        // Emptied so attachAdView starts from a container holding only the new banner.
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        //Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tambah | Edit | Hapus");

        Bundle extras = getIntent().getExtras();
        addressInput = findViewById(R.id.aiAddressID);
        codeInput = findViewById(R.id.aiCodeID);
        extraInfoInput = findViewById(R.id.aiExtraInfoID);
        stockInput = findViewById(R.id.aiExtraInfoIDstok);
        Log.d(tag, "onCreate: DetailEditCsv");

        // Without extras neither branch runs, so item keeps its previous value.
        if (extras != null) {
            action = extras.getInt("action");
            if (action != 0) {
                // In edit mode the entity arrives as a Serializable under the same "DbRoomApp" key
                // that the save path writes back to.
                if (action == 1) { //edit
                    item = (AxisEntity) extras.getSerializable("DbRoomApp");
                    Log.d(tag, "onCreate: id=" + item.id);
                    // The nested calls run innermost first, so nama, alamat and keterangan are
                    // appended in that order, and deskripsiTambahan is appended last.
                    Log.d(tag, AdLayoutUtil.appendLogField(
                            AdLayoutUtil.appendLogField(
                                    AdLayoutUtil.appendLogField(
                                            new StringBuilder("onCreate: address="),
                                            item.nama, tag, "onCreate: dbRoomApp="),
                                    item.alamat, tag, "onCreate: info="),
                            item.keterangan, tag, "onCreate: deskripsitambahan=")
                            .append(item.deskripsiTambahan).toString()
                    );
                    // Each input maps to one entity field: address to nama, code to alamat, extra
                    // info to keterangan, and stock to deskripsiTambahan; save applies the same
                    // mapping in reverse.
                    addressInput.setText(item.nama);
                    codeInput.setText(item.alamat);
                    extraInfoInput.setText(item.keterangan);
                    stockInput.setText(item.deskripsiTambahan);
                }
            } else {
                // In add mode (action 0) a fresh entity is created so the save path has an object
                // to fill.
                item = new AxisEntity(); //tambah(add)
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_add_backup_restore: {
                // The result reuses the launching intent, so its original extras travel back along
                // with the updated ones.
                Intent intent = getIntent();
                Log.d(tag, "onClick: saveButton");
                // Only the address input is required; the other three may be left empty.
                if (String.valueOf(addressInput.getText()).isEmpty()) {
                    addressInput.requestFocus();
                    // Highlights the empty field and keeps the screen open; the menu event is
                    // still consumed by returning true.
                    addressInput.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));

                    Toast toast= Toast. makeText(getApplicationContext(),
                            "isi semua kolom", Toast. LENGTH_LONG);

                    toast.show();
                } else {

                    this.item.nama = addressInput.getText().toString();
                    this.item.alamat = codeInput.getText().toString();
                    this.item.keterangan = extraInfoInput.getText().toString();
                    this.item.deskripsiTambahan = stockInput.getText().toString();
                    // Overwrites the entity under the key onCreate read it from, and adds the
                    // action so the caller can tell an add from an edit.
                    intent.putExtra("DbRoomApp", this.item);
                    intent.putExtra("action", action);

                    setResult(Activity.RESULT_OK, intent);
                    Log.d(tag, "onClick: before finish()");
                    finish();
                }
                return true;
            }
            case R.id.menu_delete_backup_restore: {
                // Result code 1 equals Activity.RESULT_FIRST_USER and marks a delete; the intent
                // still carries the original entity extra.
                setResult(1, getIntent());
                finish();
                return true;
            }
            case android.R.id.home: {
                // Up navigation starts MainActivityAxis with CLEAR_TOP, which returns to an
                // existing instance in the task and drops the screens above it; no result is set.
                Intent backIntent = new Intent(this, MainActivityAxis.class);
                backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(backIntent);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        // Performs the same relaunch as Up, then super.onBackPressed finishes this screen; because
        // setResult is not called, the caller sees RESULT_CANCELED.
        Intent intent = new Intent(this, MainActivityAxis.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The inflated menu supplies the save and delete items handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_add_edit_pulsa, menu);
        return true;
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the banner releases its resources together with the activity.
        if (adView != null) {
            adView.destroy();
    }
}}
