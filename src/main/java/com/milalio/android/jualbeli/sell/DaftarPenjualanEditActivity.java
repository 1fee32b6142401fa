/*
 * Loads one transaksi row by id and fills the status radio, amount, description and date inputs
 * from it. When the check action is tapped, it writes the edited values back with an UPDATE. The
 * id comes from the shared static field both when loading and when saving, so it must not change
 * while the screen is open. The raw stored date is kept in the date field and written back
 * unchanged unless another class replaces it; the formatted copy only fills the date input. Back
 * press returns to MainActivity, while the up arrow and the home item only close the screen.
 */
package com.milalio.android.jualbeli.sell;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import app.ui.RadioCheckedListener;

import database.DatabaseHelper;

import edit.EditListener;

import adrequest.RequestBuilder;

import java.util.Calendar;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

/**
 * Edits the transaction whose id is held in DaftarPenjualanHomeActivity.selectedId. That field
 * must be set before this screen opens.
 */
public class DaftarPenjualanEditActivity extends BaseReceiverActivity {

    /**
     * status holds the current status text and date holds the raw stored tanggal, both filled from
     * the loaded row; the save check looks at status but not at date.
     */
    public String status, date;
    public BannerAdView adView;
    public FrameLayout adContainer;

    public RadioGroup statusGroup;
    public RadioButton expenditureButton;
    public EditText amountInput, nameInput, dateInput;
    public DatabaseHelper dbHelper;
    public Cursor cursor;

    public DaftarPenjualanEditActivity() {
        new DaftarPenjualanHomeActivity();

    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP returns to an existing MainActivity by clearing the screens above it before
        // the default back handling runs.
        Intent in = new Intent(this, MainActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_edit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit");

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // The width is 0 before layout, so the screen width is used; dividing by density gives dp.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        status = "";
        date = "";

        statusGroup = findViewById(R.id.radio_status);
        expenditureButton = findViewById(R.id.radio_expenditure);
        amountInput = findViewById(R.id.edit_jumlah_jimpitan);
        nameInput = findViewById(R.id.edit_nama_jimpitan);
        dateInput = findViewById(R.id.edit_date_jimpitan);

        dbHelper = new DatabaseHelper(DaftarPenjualanEditActivity.this, 2);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The id is concatenated into the SQL text. A missing id or row closes the screen.
        cursor = db.rawQuery("SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE transaksi_id='" + DaftarPenjualanHomeActivity.selectedId + "'", null);
        if (!cursor.moveToFirst()) {
            finish();
            return;
        }

        //Set transaction data to the activity
        status = cursor.getString(1);
        // Only the Outcome status checks a button here; any other value leaves the default radio
        // state. The listener is attached after setChecked so this programmatic check does not
        // fire it.
        if (status.equals("Outcome")) expenditureButton.setChecked(true);
        statusGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 5));

        // The amount is read as an int, so a stored 1500.75 would show as 1500.
        amountInput.setText(String.valueOf(cursor.getInt(2)));
        nameInput.setText(cursor.getString(3));

        // Column 4 is the raw stored date kept for the UPDATE; column 5 is the dd-mm-yyyy alias,
        // used only for display.
        date = cursor.getString(4);
        dateInput.setText(cursor.getString(5));
        // Closed once the values are copied out; nothing later reads this cursor.
        cursor.close();
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DATE);
        dateInput.setOnClickListener(new EditListener(4, this));

        // Replaces the earlier Edit title and turns on the up arrow.
        getSupportActionBar().setTitle(R.string.edit_toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.btn_add_expense: {
                SQLiteDatabase db = dbHelper.getReadableDatabase();

                String amount = amountInput.getText().toString();
                String name = nameInput.getText().toString();
                // Same rule as when adding: status, amount and description must be non-empty
                // strings, and the date is not validated.
                if (!status.equals("") && !amount.equals("") && !name.equals("")) {
                    // Every value, including the id, is bound as a parameter. The WHERE clause
                    // uses the same selectedId as the load, so changing it in between would update
                    // a different row.
                    db.execSQL("UPDATE transaksi SET status=?, jumlah=?, keterangan=?" +
                            ", tanggal=? WHERE transaksi_id=? ",
                            new Object[]{status, amount, name, date, DaftarPenjualanHomeActivity.selectedId});
                    Toast.makeText(this, "Berhasil diedit", Toast.LENGTH_LONG).show();
                    // The screen closes only after the update; on rejected input it stays open
                    // with the inputs kept.
                    finish();
                } else {
                    Toast.makeText(this, "isi data dengan benar", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return super.onCreateOptionsMenu(menu);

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
