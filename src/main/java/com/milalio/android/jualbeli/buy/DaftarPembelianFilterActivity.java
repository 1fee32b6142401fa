/*
 * Shows a banner ad and binds two date fields, a checkbox and a save button; the three
 * FilterClickListener instances, each given this activity and a code, carry the picking and
 * filtering. The ad is sized to the container width in dp before it loads.
 */
package com.milalio.android.jualbeli.buy;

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

import ui.purchase.FilterClickListener;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

/**
 * Screen for choosing a date range for the purchase list.
 */
public class DaftarPembelianFilterActivity extends BaseReceiverActivity {

    public BannerAdView adView;
    public FrameLayout adContainer;

    public EditText fromInput, toInput;
    public CheckBox filterCheck;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_filter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(getString(R.string.tambah_inputan));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // An unlaid-out container reports 0 width, so the screen width is used; dividing pixels by
        // density gives dp, e.g. 720 px at density 2.0 gives 360.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        // Empties the container before attachAdView is given it and the banner.
        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        fromInput = findViewById(R.id.edit_from);
        toInput = findViewById(R.id.edit_to);
        filterCheck = findViewById(R.id.checkbox_outcome);
        saveButton = findViewById(R.id.btn_save);

        // 0 opens the from picker, 1 the to picker, 2 applies the filter.
        fromInput.setOnClickListener(new FilterClickListener(this, 0));
        toInput.setOnClickListener(new FilterClickListener(this, 1));
        saveButton.setOnClickListener(new FilterClickListener(this, 2));

        // Overrides the app-name title set above; the tambah_inputan subtitle stays.
        getSupportActionBar().setTitle(R.string.filter_toolbar);
        getSupportActionBar().show();
        // The up arrow routes to onSupportNavigateUp, which only finishes this screen.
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
