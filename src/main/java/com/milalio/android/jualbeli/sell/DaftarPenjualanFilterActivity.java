/*
 * Shows a form with from and to date fields, an outcome checkbox and a save button. It hands the
 * clicks on the two fields and the button to SellFilterClickListener instances, each built with
 * this activity and a different number. The form itself holds no filter state; the listeners get
 * this activity and can reach its public input fields. As on the other screens, a banner is sized
 * to the container width, falling back to the screen width before layout, and loaded once.
 */
package com.milalio.android.jualbeli.sell;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.R;

import adrequest.RequestBuilder;

import sell.listeners.SellFilterClickListener;

import java.util.Calendar;
import java.util.Objects;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

public class DaftarPenjualanFilterActivity extends BaseReceiverActivity {

    public final DaftarPenjualanHomeActivity homeActivity = new DaftarPenjualanHomeActivity();
    public BannerAdView adView;
    public FrameLayout adContainer;

    public EditText fromInput, toInput;
    public CheckBox outcomeCheckbox;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_filter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if no action bar was set. The title set here is replaced
        // at the end of onCreate, while the subtitle stays.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(getString(R.string.tambah_inputan));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels divided by density give the dp width; for example, 720 px at density 2.0 gives
        // 360 dp.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        fromInput = findViewById(R.id.edit_from);
        toInput = findViewById(R.id.edit_to);
        outcomeCheckbox = findViewById(R.id.checkbox_outcome);
        saveButton = findViewById(R.id.btn_save);

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        // The from field, to field and save button get the numbers 0, 1 and 2 respectively; the
        // checkbox gets no listener here.
        fromInput.setOnClickListener(new SellFilterClickListener(this, 0));
        toInput.setOnClickListener(new SellFilterClickListener(this, 1));
        saveButton.setOnClickListener(new SellFilterClickListener(this, 2));

        // Replaces the app-name title set earlier and shows the up arrow, which
        // onSupportNavigateUp handles by closing the screen.
        getSupportActionBar().setTitle(R.string.filter_toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        if (adView != null) {
            adView.destroy();
        }
    }

}
