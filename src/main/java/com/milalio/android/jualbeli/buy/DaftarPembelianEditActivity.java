/*
 * Fills a status radio group and amount, name and date fields from one transaksi row, then writes
 * the same four values back with an UPDATE on the same id when the btn_add_expense menu item is
 * chosen. onCreate first sizes and loads a banner ad, then runs the query, and finishes the screen
 * at once when nothing matches. The status and date fields hold what the save writes: status comes
 * from the row, and date keeps the stored value while the date field shows only a dd-mm-yyyy copy.
 */
package com.milalio.android.jualbeli.buy;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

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

import com.milalio.android.R;

import app.ui.RadioCheckedListener;

import database.DatabaseHelper;

import edit.EditListener;

import adrequest.RequestBuilder;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import ui.purchase.HomeNavigator;

/**
 * Edits the purchase transaction whose id is held in DaftarPembelianHomeActivity.selectedId,
 * which a tap on the home list sets before this screen opens.
 */
public class DaftarPembelianEditActivity extends BaseReceiverActivity {

    /**
     * Both are reset to empty in onCreate and read by the save handler, which refuses to write
     * while status is empty.
     */
    public String status, date;
    public BannerAdView adView;
    public FrameLayout adContainer;

    public RadioGroup statusGroup;
    public RadioButton expenditureButton;
    public EditText amountInput, nameInput, dateInput;
    /** The book's database; HomeNavigator drops it when the screen is left. */
    public DatabaseHelper connection;
    public Cursor cursor;

    @Override
    public final void onBackPressed() {
        // navigateHome runs before super.onBackPressed finishes this activity.
        new HomeNavigator(this).navigateHome();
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
        // Before the first layout pass the container usually reports 0 pixels, so the screen width
        // is used; pixels divided by density give dp, e.g. 1080 px at density 2.75 gives 392.7,
        // truncated to 392.
        float adWidthPixels = adContainer.getWidth();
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

        connection = new DatabaseHelper(DaftarPembelianEditActivity.this, 1);
        SQLiteDatabase db = connection.getReadableDatabase();
        // Columns are read by position below (1 status, 2 amount, 3 name), so the order of
        // transaksi's own columns matters; the alias is added after all of them.
        cursor = db.rawQuery("SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE transaksi_id=?",
                new String[]{String.valueOf(DaftarPembelianHomeActivity.selectedId)});
        // A missing id or row closes the screen.
        if (!cursor.moveToFirst()) {
            finish();
            return;
        }

        status = cursor.getString(1);
        // Only the expenditure button is set here; any other status leaves the group as the layout
        // defines it.
        if (status.equals("Outcome")) expenditureButton.setChecked(true);
        // The listener is attached after the stored status is checked, so loading the row does not
        // fire it.
        statusGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 3));

        // The amount is read as an int for display but is saved back as the raw string typed in
        // the field.
        amountInput.setText(String.valueOf(cursor.getInt(2)));
        nameInput.setText(cursor.getString(3));

        // Column 4 is the stored date, written back on save; column 5 is its dd-mm-yyyy form.
        date = cursor.getString(4);
        dateInput.setText(cursor.getString(5));
        cursor.close();
        dateInput.setOnClickListener(new EditListener(3, this));

        // This replaces the "Edit" title set earlier in onCreate.
        getSupportActionBar().setTitle(R.string.edit_toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // This is the toolbar's up arrow enabled in onCreate; it only finishes, as
            // onSupportNavigateUp does.
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.btn_add_expense: {
                String amount = amountInput.getText().toString();
                String name = nameInput.getText().toString();
                // Only these three values are checked; date is not checked and is written as it is
                // held.
                if (!status.equals("") && !amount.equals("") && !name.equals("")) {
                    SQLiteDatabase db = connection.getWritableDatabase();
                    db.execSQL("UPDATE transaksi SET status=?, jumlah=?, keterangan=?" +
                            ", tanggal=? WHERE transaksi_id=? ",
                            new Object[]{status, amount, name, date, DaftarPembelianHomeActivity.selectedId});
                    Toast.makeText(this, "Berhasil diedit", Toast.LENGTH_LONG).show();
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
        if (adView != null) {
            adView.destroy();
        }
    }

}
