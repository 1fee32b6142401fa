/*
 * Shows a list of transaksi rows, optionally narrowed by the static filter fields, with a rupiah
 * total underneath. The filter fields and flags are public and static, so other classes can set
 * them before this screen resumes. onResume and the swipe gesture both call loadTransactions. It
 * builds the SQL from those fields, fills the list, writes the total and then clears the date
 * flags. Menu items open the filter and add screens, show dialogs, open the store page or share a
 * text link, and a banner ad is sized and loaded once in onCreate.
 */
package com.milalio.android.jualbeli.buy;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.ui.BookRowClickListener;
import androidx.fragment.app.l_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import database.DatabaseHelper;

import ui.purchase.ConfirmDialogListener;

import adrequest.RequestBuilder;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import prefs.UserPrefs;

import app.ui.ColoredStatusAdapter;

public class DaftarPembelianHomeActivity extends BaseReceiverActivity {

    /**
     * Empty strings mean "no filter". These values are spliced directly into the SQL text in
     * loadTransactions, so they must not contain a quote character.
     */
    public static String filterStatus, filterKeyword, filterFrom, filterTo;
    /**
     * Either flag switches loadTransactions to a date-range query. Both are cleared at the end of
     * every load, so a filter applies to one load only.
     */
    public static boolean dateFilter, outcomeFilter;
    /**
     * Public and static so other classes can read it; nothing in this class assigns it.
     */
    public static String selectedId;
    /**
     * Static so other classes can reach the label; it is bound again on each onCreate.
     */
    public static TextView filterText;
    /**
     * Backing data for the list adapter. It is final and cleared in place on every load, and each
     * row map uses the keys named in the adapter's from array.
     */
    public final ArrayList<Map<String, String>> transactions = new ArrayList<>();
    public BannerAdView adView;
    public FrameLayout adContainer;

    public DatabaseHelper dbHelper;
    /**
     * Reused for the list query and then the total query; each one is closed before the next is
     * opened.
     */
    public Cursor cursor;
    public TextView emptyText, totalText;
    public ListView listView;
    public SwipeRefreshLayout refreshLayout;
    /**
     * All three are rebuilt at the start of each load; filteredTotalQuery is assigned and read
     * only when outcomeFilter is set.
     */
    public String listQuery, totalQuery, filteredTotalQuery;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_home);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        emptyText = findViewById(R.id.text1);
        // An admin extra in the launching intent takes priority over the stored value.
        if (getIntent().hasExtra("admin")) {
            emptyText.setText(getIntent().getStringExtra("admin"));
        } else {
            emptyText.setText(UserPrefs.getAdmin(this));
        }

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        // Before the first layout pass the container reports width 0, so the full screen width is
        // used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Converts pixels to dp. For example, 1080 px at density 2.75 gives 392.7, which is
        // truncated to 392 dp for the banner.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        // Empties the container so only the new banner is attached.
        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(actionListener);
        adView.loadAd(adRequest);

        // Every new screen starts with no filter; onResume runs after onCreate, so the first load
        // sees these defaults.
        filterKeyword = "";
        filterFrom = "";
        filterTo = "";
        filterStatus = "";
        dateFilter = false;
        outcomeFilter = false;

        emptyText = findViewById(R.id.emptyText);
        totalText = findViewById(R.id.text_tota_filterl_semua_arisan);
        listView = findViewById(R.id.list_kas);
        refreshLayout = findViewById(R.id.swipe_refresh);
        filterText = findViewById(R.id.text_filter);

        refreshLayout.setOnRefreshListener(() -> {
            //HANDLE REFRESH TO LOAD DATA

            loadTransactions();
        });

        // The helper must exist before onResume triggers the first load.
        dbHelper = new DatabaseHelper(DaftarPembelianHomeActivity.this, 1);

    }

    /**
     * Builds listQuery, totalQuery and filteredTotalQuery from the filter flags, then rebuilds the
     * list and the total line from them.
     */
    public final void loadTransactions() {
        // Default list: newest date first, with ties broken by descending id; strftime adds the
        // date again as dd-mm-yyyy text after the table's own columns.
        listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi ORDER BY tanggal DESC, transaksi_id DESC";
        // Column 0 is the sum of all rows, column 1 the Income sum and column 2 the Outcome sum;
        // the total line later reads column 2.
        totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income') AS income, " +
                "(SELECT sum(jumlah) FROM transaksi WHERE status='Outcome') AS outcome FROM transaksi";

        // Limits the list to one status inside an inclusive date range. Column 1 of
        // filteredTotalQuery is the Outcome sum in that range.
        if (outcomeFilter) {
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE " +
                    "(tanggal >= '" + filterFrom + "') AND (tanggal <= '" + filterTo + "') AND (status = '" + filterStatus + "') ORDER BY tanggal DESC, transaksi_id DESC";
            filteredTotalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Outcome' AND (tanggal >= '"
                    + filterFrom + "') AND (tanggal <= '" + filterTo + "')) FROM transaksi WHERE (tanggal >= '" + filterFrom + "') AND (tanggal <= '" + filterTo + "')";
        }

        // Checked after the outcome block, so when both flags are set this list query replaces the
        // status-filtered one while the total still comes from filteredTotalQuery. totalQuery
        // keeps its three-column shape here, limited to the range.
        if (dateFilter) {
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE " +
                    "(tanggal >= '" + filterFrom + "') AND (tanggal <= '" + filterTo + "') ORDER BY tanggal DESC, transaksi_id DESC";
            totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income' AND (tanggal >= '"
                    + filterFrom + "') AND (tanggal <= '" + filterTo + "')), (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome'" +
                    "AND (tanggal >= '"
                    + filterFrom + "') AND (tanggal <= '" + filterTo + "')) FROM transaksi WHERE (tanggal >= '" + filterFrom + "') AND (tanggal <= '" + filterTo + "')";
        }

        // SET REFRESHING TO FALSE TO HIDE LOAD ANIMATION
        refreshLayout.setRefreshing(false);
        // The list is rebuilt from scratch on every load, so repeated refreshes do not duplicate
        // rows.
        transactions.clear();
        listView.setAdapter(null);

        // Indonesian grouping uses dots, so 1500000 formats as 1.500.000.
        NumberFormat nf = NumberFormat.getInstance(new Locale("in", "ID"));

        // LOAD TRANSACTIONS FROM DATABASE
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        cursor = database.rawQuery(listQuery, null);

        // Each row is reached through moveToPosition; with zero rows the loop body never runs and
        // the list stays empty.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            Map<String, String> transactionData = new HashMap<>();
            // Column indexes follow the table layout: 0 is the id, 2 the amount, 3 the description
            // and 5 the formatted date alias. The amount is read as an int, so fractions are
            // dropped.
            transactionData.put("transaksi_id", cursor.getString(0));
            transactionData.put("jumlah", nf.format(cursor.getInt(2)));
            transactionData.put("keterangan", cursor.getString(3));
            transactionData.put("tanggal", cursor.getString(5));
            transactions.add(transactionData);
        }
        cursor.close();

        String[] from = new String[]{"transaksi_id", "jumlah", "keterangan", "tanggal"};
        int[] to = new int[]{R.id.text_transaction_id, R.id.text_amount, R.id.text_description, R.id.text_date};

        SimpleAdapter dailyTransactionAdapter = new ColoredStatusAdapter(
                DaftarPembelianHomeActivity.this, transactions,
                R.layout.phone_voucher_list, from, to, 1);

        // The empty message is hidden first and shown only when no rows were read.
        emptyText.setVisibility(View.GONE);
        if (dailyTransactionAdapter.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }

        listView.setAdapter(dailyTransactionAdapter);

        listView.setOnItemClickListener(new BookRowClickListener(this, 2));

        NumberFormat nformat = NumberFormat.getInstance(new Locale("in", "ID"));
        database = dbHelper.getReadableDatabase();

        // The shown total is always an Outcome sum. It is column 1 of filteredTotalQuery when the
        // outcome flag is set, otherwise column 2 of totalQuery. For example, an outcome sum of
        // 250000 prints Rp250.000.
        if (outcomeFilter) {
            cursor = database.rawQuery(filteredTotalQuery, null);
            cursor.moveToFirst();
            totalText.setText("Rp" + nformat.format(cursor.getDouble(1)));
        } else if (dateFilter) {
            cursor = database.rawQuery(totalQuery, null);
            cursor.moveToFirst();
            totalText.setText("Rp" + nformat.format(cursor.getDouble(2)));
        } else {
            cursor = database.rawQuery(totalQuery, null);
            cursor.moveToFirst();
            totalText.setText("Rp" + nformat.format(cursor.getDouble(2)));
        }
        cursor.close();

        // With no filter active the label goes back to the default text.
        if (dateFilter || outcomeFilter) {
        } else {
            filterText.setText("Data Pembelian");
        }

        // Resetting here makes each filter one-shot: the next resume or swipe shows the full list
        // unless the flags are set again. filterStatus and filterKeyword are not reset.
        dateFilter = false;
        outcomeFilter = false;
        filterFrom = "";
        filterTo = "";
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list after returning from the add or filter
        // screen started by the menu.
        loadTransactions();
    }

    @Override
    public final void onBackPressed() {
        // CLEAR_TOP returns to an existing MainActivity by removing the screens above it; super
        // then applies the default back handling.
        Intent in = new Intent(this, MainActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch (item.getItemId()) {
            case R.id.action_filter:
                intent = new Intent(DaftarPembelianHomeActivity.this, DaftarPembelianFilterActivity.class);
                startActivity(intent);
                return true;

            case R.id.action_create:
                intent = new Intent(DaftarPembelianHomeActivity.this, DaftarPembelianAddActivity.class);
                startActivity(intent);
                return true;

            case R.id.action_reset:
                final l_2 builder1 = new l_2(this);
                builder1.k("Reset semua daftar?");
                builder1.m("Ya", new ConfirmDialogListener(this, 3));
                builder1.l("Batal", new ConfirmDialogListener(this, 4));
                builder1.o();
                return true;

            case R.id.action_attention:
                final l_2 builder = new l_2(this);
                builder.j();
                builder.m("OK", new ConfirmDialogListener(this, 0));
                builder.o();
                return true;


            case R.id.menu_rate:
                try {
                    // The market: scheme needs a store app. Without one, ActivityNotFoundException
                    // falls back to the web page for the same package.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
                return true;

            case R.id.menu_share:
                final Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Daftar Harga Pulsa");
                i.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi untuk Membuat Daftar  Harga Pulsa. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=com.milalio.android\n\n");
                // Sent through a chooser so the user picks the target app.
                startActivity(Intent.createChooser(i, "choose one"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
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
