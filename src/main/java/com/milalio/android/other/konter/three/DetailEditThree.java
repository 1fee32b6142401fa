/*
 * Edits one Three entry, with a banner ad shown above the form. onCreate reads the action from the
 * intent extras and fills the four fields when it edits an existing entry. Save copies the fields
 * back into the entry and returns it in the launching intent. Delete returns the launching intent
 * unchanged. Home and back reopen MainActivityThree instead of returning a result.
 */
package com.milalio.android.other.konter.three;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import app.pulsa.konter.DbRoomEntry;

import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;

/**
 * Editor of one Three entry. Action 0 adds a new entry, 1 edits the entry passed under
 * "DbRoomApp"; the entry goes back as RESULT_OK, or the result is 1 to delete it.
 */
public class DetailEditThree extends BaseReceiverActivity {
    public final String tag = AppCompatActivity.class.toString();
    public EditText nameEdit, addressEdit, descriptionEdit, additionalDescriptionEdit;
    /**
     * Set in onCreate, but only when the action is 0 or 1.
     */
    public DbRoomEntry entry;
    /**
     * Echoed back under "action" in the saved result.
     */
    public int action;
    public BannerAdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_three_activity_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tambah|Edit|Hapus");

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the screen width is used
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // Width in pixels divided by density gives dp: 1440 px at density 3.5 is about 411.4,
        // which the cast truncates to 411.
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / metrics.density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        adView.loadAd(new AdLoadRequest(adRequestBuilder));

        nameEdit = findViewById(R.id.aiAddressID);
        addressEdit = findViewById(R.id.aiCodeID);
        descriptionEdit = findViewById(R.id.aiExtraInfoID);
        additionalDescriptionEdit = findViewById(R.id.aiExtraInfoIDstok);
        Log.d(tag, "onCreate: DetailEditCsv");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so an intent without "action" is treated
            // as an add.
            action = extras.getInt("action");
            if (action == 0) {
                entry = new DbRoomEntry();
            } else if (action == 1) {
                // The passed entry keeps its id, so the edited copy sent back still names the same
                // row.
                entry = (DbRoomEntry) extras.getSerializable("DbRoomApp");
                Log.d(tag, "onCreate: id=" + entry.id);
                nameEdit.setText(entry.name);
                addressEdit.setText(entry.address);
                descriptionEdit.setText(entry.description);
                additionalDescriptionEdit.setText(entry.additionalDescription);
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_pulsa, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_add_backup_restore) {
            // Only the first field is required
            if (String.valueOf(nameEdit.getText()).isEmpty()) {
                nameEdit.requestFocus();
                nameEdit.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));
                Toast.makeText(getApplicationContext(), "isi semua kolom", Toast.LENGTH_LONG).show();
            } else {
                // Empty optional fields are stored as empty strings, not null.
                entry.name = nameEdit.getText().toString();
                entry.address = addressEdit.getText().toString();
                entry.description = descriptionEdit.getText().toString();
                entry.additionalDescription = additionalDescriptionEdit.getText().toString();
                // Reusing the launching intent keeps its other extras; putExtra replaces the entry
                // under "DbRoomApp" with the edited one.
                Intent result = getIntent();
                result.putExtra("DbRoomApp", entry);
                result.putExtra("action", action);
                setResult(RESULT_OK, result);
                finish();
            }
            return true;
        } else if (id == R.id.menu_delete_backup_restore) {
            // Result 1 asks the list to delete the entry the editor was opened with
            setResult(1, getIntent());
            finish();
            return true;
        } else if (id == android.R.id.home) {
            // No result is set on this path, so the caller receives RESULT_CANCELED if this screen
            // finishes. CLEAR_TOP removes this editor when MainActivityThree is already below it
            // in the task.
            Intent intent = new Intent(this, MainActivityThree.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivityThree.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Reopens the list with CLEAR_TOP before the default back handling finishes this screen.
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner ad created in onCreate.
        if (adView != null) {
            adView.destroy();
        }
    }
}
