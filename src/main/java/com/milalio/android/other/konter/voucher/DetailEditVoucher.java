/*
 * Screen for adding or editing one voucher record and handing it back to the activity that started
 * it. onCreate loads a banner ad sized to the screen, then reads the "action" extra: 0 starts a
 * blank VoucherEntity, and 1 takes the serialized entity stored under "DbRoomApp" and fills the
 * four text fields from it. The save menu item copies the fields into the entity and returns it
 * with the same action and RESULT_OK. The delete item returns RESULT_FIRST_USER. Home and back
 * both start MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.milalio.android.other.konter.voucher;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;
import app.voucher.data.VoucherEntity;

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

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

public class DetailEditVoucher extends BaseReceiverActivity {
    /**
     * The log tag is the string form of the AppCompatActivity class, not this class's own name.
     */
    public final String tag = AppCompatActivity.class.toString();

    public FrameLayout adContainer;
    public BannerAdView adView;

    public EditText addressField;
    public EditText codeField;
    public EditText infoField;
    public EditText stockField;

    public VoucherEntity voucher;
    /**
     * Read from the extras and sent back unchanged with the saved entity, so the result carries 0
     * for a new record and 1 for an edited one.
     */
    public int action;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voucher_activity_detail);

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        final DisplayMetrics outMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        final float density = outMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Fall back to the screen width while the container has not been laid out yet
        if (adWidthPixels == 0.0F) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // The ad width is converted from pixels to dp, for example 1080 px at density 3.0 gives
        // 360; the cast drops any fraction.
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        adView.loadAd(adRequest);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Tambah | Edit | Hapus");
        Intent intent = getIntent();
        Bundle b = intent.getExtras();

        addressField = findViewById(R.id.aiAddressID);
        codeField = findViewById(R.id.aiCodeID);
        infoField = findViewById(R.id.aiExtraInfoID);
        stockField = findViewById(R.id.aiExtraInfoIDstok);

        Log.d(tag, "onCreate: DetailEditCsv");
        if (b != null) {
            action = b.getInt("action");
            // Any other action value leaves voucher unset and the fields empty.
            switch (action) {
                case 0:
                    voucher = new VoucherEntity();
                    break;
                case 1:
                    voucher = (VoucherEntity) b.getSerializable("DbRoomApp");
                    Log.d(tag, "onCreate: id=" + voucher.voucherId);
                    Log.d(tag, AdLayoutUtil.appendLogField(AdLayoutUtil.appendLogField(AdLayoutUtil.appendLogField(new StringBuilder().append("onCreate: address="), voucher.nama, tag, "onCreate: dbRoomApp="), voucher.alamat, tag, "onCreate: info="), voucher.keterangan, tag, "onCreate: deskripsitambahan=").append(voucher.deskripsiTambahan).toString());
                    // Each field shows one entity property: the address field takes nama, the code
                    // field alamat, the info field keterangan and the stock field
                    // deskripsiTambahan.
                    addressField.setText(voucher.nama);
                    codeField.setText(voucher.alamat);
                    infoField.setText(voucher.keterangan);
                    stockField.setText(voucher.deskripsiTambahan);
                    break;
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_edit_pulsa, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                immediatelyBackToMainActivity();
                return true;
            case R.id.menu_add_backup_restore:
                Intent intent = getIntent();
                Log.d(tag, "onClick: saveButton");
                // Only the first field is required; when it is empty the field is focused and
                // tinted, a toast is shown and the screen stays open, while the other fields may
                // be saved as empty strings.
                if (String.valueOf(addressField.getText()).isEmpty()) {
                    addressField.requestFocus();
                    addressField.setBackgroundColor(getResources().getColor(R.color.blue_grey_50));
                    Toast.makeText(getApplicationContext(), "isi semua kolom", Toast.LENGTH_LONG).show();
                } else {
                    voucher.nama = addressField.getText().toString();
                    voucher.alamat = codeField.getText().toString();
                    voucher.keterangan = infoField.getText().toString();
                    voucher.deskripsiTambahan = stockField.getText().toString();

                    // The launching intent is reused as the result, so these keys replace the
                    // values it arrived with.
                    intent.putExtra("DbRoomApp", voucher);
                    intent.putExtra("action", action);
                    setResult(RESULT_OK, intent);
                    Log.d(tag, "onClick: before finish()");
                    finish();
                }
                return true;
            case R.id.menu_delete_backup_restore:
                // Delete returns the launching intent as it is, still holding the entity under
                // "DbRoomApp" when the screen was opened for editing.
                setResult(RESULT_FIRST_USER, getIntent());
                finish();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * This method does not call finish itself; FLAG_ACTIVITY_CLEAR_TOP clears the activities above
     * an existing MainActivity in the task.
     */
    private void immediatelyBackToMainActivity() {
        Intent intent = new Intent(DetailEditVoucher.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        immediatelyBackToMainActivity();
        // The default back handling still runs after MainActivity is started, so this screen is
        // also finished.
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner view when the activity is destroyed.
        if (adView != null) {
            adView.destroy();
        }
    }
}
