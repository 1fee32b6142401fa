/*
 * Form screen that edits one phone entry and hands it back to the screen that opened it. onCreate
 * shows a banner, then reads the action extra: action 1 fills the four fields from the serialized
 * entry, and action 0 starts a new entry. Saving copies the fields into that entry and returns it
 * with RESULT_OK. Deleting returns result code 1, and home or back go to MainActivity.
 */
package com.milalio.android.other.ponsel;

import app.AdLayoutUtil;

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
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import adrequest.RequestBuilder;

import app.phone.PhoneEntry;

import app.ui.PlaceholderListener;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

public class DetailEditPhone extends AppCompatActivity {

	public final String tag = AppCompatActivity.class.toString();
	/**
	 * Fields map to the entry in this order: name, address, note and extraDescription, both when
	 * filling the form and when saving.
	 */
	public EditText addressInput, codeInput, extraInfoInput, stockInput;

	public BannerAdView bannerAd;
	public FrameLayout adContainer;
	public PhoneEntry entry;
	/**
	 * 0 creates a new entry and 1 edits the one passed in; the value is sent back unchanged with a
	 * saved entry.
	 */
	public int action;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_phone_detail);

		MobileAds.a(this, new PlaceholderListener(5));

		adContainer = findViewById(R.id.advertContainer);

		bannerAd = new BannerAdView(this);

		bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

		// adaptive banner width: the container width, or the screen width before layout
		final DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
		final float density = metrics.density;
		float adWidthPixels = adContainer.getWidth();
		if (adWidthPixels == 0.0F) {
			adWidthPixels = metrics.widthPixels;
		}
		// Pixels become dp, so 1080 pixels at density 2.75 gives 392 after truncation.
		bannerAd.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / density)));

		adContainer.removeAllViews();
		final RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, bannerAd, 22);
		bannerAd.loadAd(new AdLoadRequest(adRequestBuilder));

		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.tambah_edit_hapus);

		final Bundle bundle = getIntent().getExtras();
		addressInput = findViewById(R.id.aiAddressID);
		codeInput = findViewById(R.id.aiCodeID);
		extraInfoInput = findViewById(R.id.aiExtraInfoID);
		stockInput = findViewById(R.id.aiExtraInfoIDstok);

		Log.d(tag, "onCreate: DetailEditCsv");

		if (bundle != null) {
			action = bundle.getInt("action");
			if (action != 0) {
				if (action == 1) {

					// The entry arrives serialized under DbRoomApp, the same key used to return
					// it.
					entry = (PhoneEntry) bundle.getSerializable("DbRoomApp");
					Log.d(tag, "onCreate: id=" + entry.id);
					Log.d(tag, "onCreate: address=" + entry.name);
					Log.d(tag, "onCreate: dbRoomApp=" + entry.address);
					Log.d(tag, "onCreate: info=" + entry.note);
					Log.d(tag, "onCreate: deskripsitambahan=" + entry.extraDescription);

					addressInput.setText(entry.name);
					codeInput.setText(entry.address);
					extraInfoInput.setText(entry.note);
					stockInput.setText(entry.extraDescription);

				}
			} else entry = new PhoneEntry();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(final MenuItem item) {
		final int itemId = item.getItemId();
		if (itemId == android.R.id.home) {

			final Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;

		} else if (itemId == R.id.menu_add_backup_restore) {

			final Intent intent = this.getIntent();

			Log.d(tag, "onClick: saveButton");

			// Only the first field is required; when it is empty it gets focus and a tint, a toast
			// asks to fill it, and the screen stays open.
			if ((String.valueOf(addressInput.getText()).isEmpty())) {
				addressInput.requestFocus();
				addressInput.setBackgroundColor(getResources().getColor(
					R.color.blue_grey_50));
				Toast.makeText(this.getApplicationContext(), "isi semua kolom",
					Toast.LENGTH_LONG).show();
			} else {

				entry.name = addressInput.getText().toString();
				entry.address = codeInput.getText().toString();
				entry.note = extraInfoInput.getText().toString();
				entry.extraDescription = stockInput.getText().toString();

				// The launching intent is reused as the result, so its other extras go back too,
				// along with the edited entry and the action.
				intent.putExtra("DbRoomApp", entry);
				intent.putExtra("action", action);
				setResult(RESULT_OK, intent);
				Log.d(tag, "onClick: before finish()");
				finish();

			}
			return true;

		} else if (itemId == R.id.menu_delete_backup_restore) {

			// Code 1 asks the caller to delete; the launching intent returns unchanged, so the
			// entry it carried under DbRoomApp is the one the caller deletes.
			setResult(1, getIntent());
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onBackPressed() {
		// Opens MainActivity with CLEAR_TOP, then the default handling finishes this screen.
		final Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		super.onBackPressed();
	}

	@Override
	public final boolean onCreateOptionsMenu(final Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add_edit_ex_imp, menu);
		return true;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		// Releases the banner built in onCreate, if it was created.
		if (bannerAd != null) {
			bannerAd.destroy();
		}
	}

}
