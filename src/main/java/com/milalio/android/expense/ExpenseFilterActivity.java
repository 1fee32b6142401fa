/*
 * Shows the inputs for filtering the expense list: a from date, a to date, and Income and Outcome
 * checkboxes, with a banner ad below. The two date fields and the save button all get an
 * ExpenseFilterClickListener, told apart by the number passed with each. The views are kept in
 * public fields of this activity. No database work happens in this class.
 */
package com.milalio.android.expense;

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

import app.ui.ExpenseFilterClickListener;

import java.util.Objects;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

/**
 * Screen for choosing a date range and which statuses (Income, Outcome or both) the expense list
 * shows.
 */
public class ExpenseFilterActivity extends BaseReceiverActivity {

    public BannerAdView adView;
    public FrameLayout adContainer;

    public EditText fromDateInput, toDateInput;
    public CheckBox incomeCheckBox, outcomeCheckBox;
    public Button saveButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_activity_filter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the theme provides no action bar. The later unchecked
        // getSupportActionBar calls in onCreate run only after this check has passed.
        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.app_name);
        getSupportActionBar().setSubtitle(getString(R.string.tambah_inputan));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The container has not been measured yet in onCreate and reads 0, so the display width is
        // used.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixel width divided by density gives dp: 720 px at density 2.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        // Emptied before attaching, so the container holds only this banner.
        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        fromDateInput = findViewById(R.id.edit_from);
        toDateInput = findViewById(R.id.edit_to);
        incomeCheckBox = findViewById(R.id.checkbox_income);
        outcomeCheckBox = findViewById(R.id.checkbox_outcome);
        saveButton = findViewById(R.id.btn_save);

        // The from field gets kind 0, the to field kind 1 and the save button kind 2, each with
        // this activity passed along.
        fromDateInput.setOnClickListener(new ExpenseFilterClickListener(this, 0));
        toDateInput.setOnClickListener(new ExpenseFilterClickListener(this, 1));
        saveButton.setOnClickListener(new ExpenseFilterClickListener(this, 2));

        // Replaces the app_name title set above, while the tambah_inputan subtitle remains.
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
        if (adView != null) {
            adView.destroy();
        }
    }

}
