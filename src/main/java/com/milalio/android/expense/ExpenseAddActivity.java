/*
 * Adds one row to the transaksi table from three values: an Income or Outcome choice, an amount
 * and a name. A banner ad sits in the bottom container. onCreate wires the views, sizes and loads
 * the ad, and attaches the radio listener. The check item of the options menu then validates the
 * three values and inserts them with bound arguments. The status field is the state that links the
 * radio choice to the save path.
 */
package com.milalio.android.expense;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.milalio.android.R;

import app.ui.RadioCheckedListener;

import database.DatabaseHelper;

import adrequest.RequestBuilder;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

/**
 * Screen for adding an expense-book entry: Income or Outcome, an amount and a name.
 */
public class ExpenseAddActivity extends BaseReceiverActivity {

    public BannerAdView adView;
    public FrameLayout adContainer;

    public RadioGroup statusGroup;
    public EditText amountInput, nameInput;
    public DatabaseHelper dbHelper;
    /**
     * Starts as an empty string in onCreate, and the save check treats empty as no choice. No row
     * is inserted until something gives it a value, and nothing in this class writes it except
     * that reset.
     */
    public String status;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expense_activity_add);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.tambah_inputan));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Before the first layout pass the container reports a width of 0, so the display width is
        // used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp for the adaptive banner size: a 1080 px screen at density 2.75
        // gives 392.7, which the cast truncates to 392.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        // Clearing the container first means only the newly built banner ends up inside it.
        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        status = "";
        dbHelper = new DatabaseHelper(ExpenseAddActivity.this, 0);

        statusGroup = findViewById(R.id.radio_status);
        amountInput = findViewById(R.id.edit_jumlah_jimpitan);
        nameInput = findViewById(R.id.edit_nama_jimpitan);

        // Changes of the checked button go to RadioCheckedListener with kind 0.
        statusGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));

        // Replaces the tambah_inputan title set near the start of onCreate, so tambah_toolbar is
        // the title that stays.
        getSupportActionBar().setTitle(R.string.tambah_toolbar);
        getSupportActionBar().show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        //Menggunakan menu ketika Activity muncul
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

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        //Ketika Menu Option di Klik akan menjalankan source code di bawah ini
        switch (item.getItemId()) {
            case android.R.id.home: {
                //Jika menu Home Selected
                finish();
                return true;
            }
            case R.id.btn_add_expense: {
                // Nothing is trimmed, so an amount or name of only spaces still counts as filled.
                String amount = amountInput.getText().toString();
                String name = nameInput.getText().toString();
                //Jika semua data terisi
                if (!status.equals("") && !amount.equals("") && !name.equals("")) {
                    SQLiteDatabase db = dbHelper.getWritableDatabase();
                    // Values are bound rather than concatenated into the SQL. No tanggal is given,
                    // so that column gets whatever the table definition supplies.
                    db.execSQL("INSERT INTO transaksi (status, jumlah, keterangan)" +
                            "VALUES (?,?,?)", new Object[]{status, amount, name});
                    Toast.makeText(this, R.string.succes, Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    //Jika salah satu data kosong
                    Toast.makeText(this, R.string.isi_dengan_benar, Toast.LENGTH_LONG).show();
                }
                // Both branches consume the click. If the check fails, the screen stays open with
                // the inputs as typed.
                return true;
            }
            default: {
                //Jika menu lain yang di klik berarti default
                return super.onOptionsItemSelected(item);
            }
        }
    }

}
