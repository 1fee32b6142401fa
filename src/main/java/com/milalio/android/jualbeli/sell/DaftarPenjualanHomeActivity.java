/*
 * Lists sales transactions from the local transaksi table, with a summed amount above them and an
 * adaptive banner ad below. Each onResume calls loadTransactions, which picks list and total
 * queries from the static filter flags and dates, fills a SimpleAdapter-backed ListView, and then
 * clears those flags so a filter lasts for one load only. The options menu opens the add and
 * filter screens, hands SellHomeDialogListener instances to an l_2 builder for the attention and
 * reset items, shares an install message, or opens the app's store page. onDestroy releases the
 * banner.
 */
package com.milalio.android.jualbeli.sell;

import app.main.BaseReceiverActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import app.ui.BookRowClickListener;
import androidx.fragment.app.l_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AdLayoutUtil;
import app.ui.ColoredStatusAdapter;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import database.DatabaseHelper;

import callback.RefreshListener;

import adrequest.RequestBuilder;

import sell.listeners.SellHomeDialogListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import prefs.UserPrefs;

public class DaftarPenjualanHomeActivity extends BaseReceiverActivity {
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView emptyText;
    public TextView total;
    public String transaksiQuery;
    public String totalQuery;
    /**
     * These fields are static, so they are shared by every instance and keep their values for as
     * long as the process lives. Any code can set them before this activity resumes, and that load
     * will use them. loadTransactions binds startDate and endDate to the date placeholders and
     * clears them after each load.
     */
    public static String startDate;
    public static String endDate;
    /**
     * Bound to the status placeholder, but only when isFilteredByStatus is set.
     */
    public static String filterStatus;
    public static String txPeriodEnd;
    /**
     * Each flag picks its own query branch in loadTransactions, and both are cleared at the end of
     * every load.
     */
    public static boolean isFilteredByStatus;
    public static boolean isFilteredByPeriod;
    public static String selectedId;
    /**
     * Built only in the status-filter branch. There, its column 1 gives the Outcome sum inside the
     * date range.
     */
    public String totalOutcomeQuery;
    // Values bound to the placeholders of the matching queries
    private String[] transaksiArgs;
    private String[] totalArgs;
    private String[] totalOutcomeArgs;
    public DatabaseHelper databaseHelper;
    /**
     * One cursor field serves both the list query and the total query in turn, and it is closed
     * after each one is read.
     */
    public Cursor cursor;
    public static TextView filterText;
    public FrameLayout advertContainer;
    public BannerAdView advertisement;
    /**
     * Backing rows for the adapter, each a map keyed by the names in from. The list is cleared at
     * the start of every load, so rows never pile up across reloads.
     */
    public final ArrayList<Map<String, String>> list = new ArrayList<>();
    public ListView listView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_home);
        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Sets the Toolbar to act as the ActionBar for this Activity window.
        // Make sure the toolbar exists in the activity and is not null
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        //selected Admin
        TextView textAdmin = findViewById(R.id.text1);
        // An "admin" extra in the launching intent takes precedence over the admin stored in
        // UserPrefs.
        if (getIntent().hasExtra("admin")) {
            textAdmin.setText(getIntent().getStringExtra("admin"));
        } else {
            textAdmin.setText(UserPrefs.getAdmin(this));
        }

        advertContainer = findViewById(R.id.advertContainer);
        advertisement = new BannerAdView(this);
        advertisement.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Determine the screen width (less decorations) to use for the ad width.
        final Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = AdLayoutUtil.getDisplayMetrics(display);

        float density = outMetrics.density;

        // onCreate runs before the first layout pass, so getWidth returns 0 here and the
        // screen-width fallback below is what normally applies.
        float adWidthPixels = advertContainer.getWidth();


        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, and the cast truncates. For example, 1080
        // px at density 2.75 gives 392.7, stored as 392.
        int adWidth = (int) (adWidthPixels / density);
        BannerSize adSize = BannerSize.forWidth(this, adWidth);

        advertisement.setAdSize(adSize);

        // Clears any earlier child so that only the new banner ends up in the container.
        advertContainer.removeAllViews();
        final RequestBuilder adRequest = AdLayoutUtil.attachAdView(advertContainer, advertisement, 22);
        advertisement.loadAd(new AdLoadRequest(adRequest));

        // The static filters would otherwise carry values over from an earlier instance in the
        // same process, so a fresh screen starts unfiltered.
        startDate = "";
        endDate = "";
        filterStatus = "";
        txPeriodEnd = "";
        isFilteredByStatus = false;
        isFilteredByPeriod = false;

        emptyText = findViewById(R.id.emptyText);
        total = findViewById(R.id.text_tota_filterl_semua_arisan);

        listView = findViewById(R.id.list_kas);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        filterText = findViewById(R.id.text_filter);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(13, this));
        databaseHelper = new DatabaseHelper(this, 2);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on every resume makes changes from the add and filter screens visible as soon
        // as this screen returns to the foreground.
        loadTransactions();
    }

    /** Builds the queries from the filter flags, then rebuilds the list and the total. */
    public final void loadTransactions() {
        // With no filter, every row is listed newest date first. transaksi_id DESC orders rows
        // that share a date.
        transaksiQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi" + " ORDER BY tanggal DESC, transaksi_id DESC";
        transaksiArgs = null;
        // These default queries have no placeholders, so their argument arrays are null. Column 2
        // holds the Outcome sum over all rows.
        totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income') AS income, (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome') AS outcome FROM transaksi";
        totalArgs = null;

        if (isFilteredByStatus) {
            String begin = String.valueOf(startDate);
            String end = String.valueOf(endDate);
            transaksiQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) AND (status = ?) ORDER BY tanggal DESC, transaksi_id DESC";
            // The third value fills the status placeholder, so only rows whose status equals
            // filterStatus are listed.
            transaksiArgs = new String[]{begin, end, String.valueOf(filterStatus)};
            // There are four placeholders: the first pair is for the Outcome subquery and the
            // second pair is for the outer WHERE. That is why the arguments repeat as begin, end,
            // begin, end.
            totalOutcomeQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Outcome' AND (tanggal >= ?) AND (tanggal <= ?)) FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?)";
            totalOutcomeArgs = new String[]{begin, end, begin, end};
        }

        // This block runs after the isFilteredByStatus block, so when both flags are set, the period
        // query replaces transaksiQuery. The totals in loadTransactions still take the
        // isFilteredByStatus branch first.
        if (isFilteredByPeriod) {
            String begin = String.valueOf(startDate);
            String end = String.valueOf(endDate);
            transaksiQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) ORDER BY tanggal DESC, transaksi_id DESC";
            transaksiArgs = new String[]{begin, end};
            // There are six placeholders, taken in pairs: the Income subquery, the Outcome
            // subquery, and the outer WHERE. Each pair gets begin and end, in that order.
            totalQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income' AND (tanggal >= ?) AND (tanggal <= ?)), (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome'AND (tanggal >= ?) AND (tanggal <= ?)) FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?)";
            totalArgs = new String[]{begin, end, begin, end, begin, end};
        }

        // Stops the pull-to-refresh spinner and detaches the old adapter before the list is
        // rebuilt from the database.
        swipeRefreshLayout.setRefreshing(false);
        list.clear();
        listView.setAdapter(null);

        // The Indonesian locale groups thousands with dots, so 1500000 is shown as "1.500.000".
        NumberFormat format = NumberFormat.getInstance(new Locale("in", "ID"));
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        cursor = database.rawQuery(transaksiQuery, transaksiArgs);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            Map<String, String> map = new HashMap<>();
            // Columns are read by position. The strftime alias follows all of the table's columns,
            // so index 5 is the formatted date only while the table keeps its current column
            // order.
            map.put("transaksi_id", cursor.getString(0));
            map.put("jumlah", format.format(cursor.getInt(2)));
            map.put("keterangan", cursor.getString(3));
            map.put("tanggal", cursor.getString(5));
            list.add(map);
        }
        cursor.close();
        final String[] from = new String[]{"transaksi_id", "jumlah", "keterangan", "tanggal"};
        final int[] to = new int[]{R.id.text_transaction_id, R.id.text_amount, R.id.text_description, R.id.text_date};

        // Each key in from fills the view at the same position in to. For example, "jumlah" fills
        // text_amount.
        SimpleAdapter adapter = new ColoredStatusAdapter(this, list, R.layout.phone_voucher_list, from, to, 2);
        emptyText.setVisibility(View.GONE);
        // The empty message is shown only when the query returned no rows.
        if (adapter.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BookRowClickListener(this, 3));

        NumberFormat nF = NumberFormat.getInstance(new Locale("in", "ID"));
        database = databaseHelper.getReadableDatabase();
        // Every branch shows an Outcome sum: column 1 of totalOutcomeQuery under the status
        // filter, and column 2 of totalQuery otherwise. The status filter limits only the list;
        // its total uses the date range alone.
        if (isFilteredByStatus) {
            cursor = database.rawQuery(totalOutcomeQuery, totalOutcomeArgs);
            cursor.moveToFirst();
            total.setText("Rp" + nF.format(cursor.getDouble(1)));
        } else {
            // Both inner branches make the same call. The query and arguments chosen earlier
            // decide whether the sum covers the period or all rows.
            if (isFilteredByPeriod) {
                cursor = database.rawQuery(totalQuery, totalArgs);
                cursor.moveToFirst();
                total.setText("Rp" + nF.format(cursor.getDouble(2)));
            } else {
                cursor = database.rawQuery(totalQuery, totalArgs);
                cursor.moveToFirst();
                total.setText("Rp" + nF.format(cursor.getDouble(2)));
            }
        }
        cursor.close();
        // With no filter active the label goes back to the default text.
        if (!isFilteredByStatus && !isFilteredByPeriod) {
            // While a filter is active, the label keeps whatever text it already has.
            filterText.setText("Data Penjualan");
        }

        // The filter flags and dates are static and used for one load only. The next load, on
        // resume or refresh, shows everything unless they are set again before it.
        isFilteredByStatus = false;
        isFilteredByPeriod = false;
        startDate = "";
        endDate = "";
    }

    @Override
    public final void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, so back returns to that instance instead of stacking a new one.
        // super.onBackPressed then finishes this screen.
        final Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }


    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        // Inflate the menu items for use in the action bar
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.filter_menu, menu);
        // Returning true makes the inflated items appear in the action bar.
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // Handle presses on the action bar items
        Intent intent;
        l_2 builder;
        int itemId = item.getItemId();
        // Each branch returns true to mark the item as handled. Unknown ids fall through to the
        // superclass.
        if (itemId == R.id.action_create) {
            intent = new Intent(this, DaftarPenjualanAddActivity.class);
            this.startActivity(intent);
            return true;
        } else if (itemId == R.id.action_filter) {
            intent = new Intent(this, DaftarPenjualanFilterActivity.class);
            this.startActivity(intent);
            return true;
        } else if (itemId == R.id.action_attention) {
            // The attention item uses only a positive action, handled by SellHomeDialogListener
            // with code 0.
            builder = new l_2(this);
            builder.j();
            builder.m("OK", new SellHomeDialogListener(this, 0));
            builder.o();
            return true;
        } else if (itemId == R.id.action_reset) {
            // The reset item passes code 3 for "Ya" and code 4 for "Batal". SellHomeDialogListener
            // decides what each code does.
            builder = new l_2(this);
            builder.k("Reset semua daftar?");
            builder.m("Ya", new SellHomeDialogListener(this, 3));
            builder.l("Batal", new SellHomeDialogListener(this, 4));
            builder.o();
            return true;
        } else if (itemId == R.id.menu_share) {
            // Shares a plain-text invitation through a chooser, so the user picks the sending app
            // each time.
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Daftar Harga Pulsa");
            intent.putExtra(Intent.EXTRA_TEXT, "\n" + "Instal Aplikasi untuk Membuat Daftar  Harga Pulsa. Klik Tautan ini: " + "\n" +
                    "\n" + "https://play.google.com/store/apps/details?id=com.daftararisan.android" + "\n" +
                    "\n");
            startActivity(Intent.createChooser(intent, "choose one"));
            return true;
        } else if (itemId == R.id.menu_rate) {
            try {
                // The market scheme needs a store app installed. When none can handle it,
                // ActivityNotFoundException triggers the web page fallback for the same package.
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (advertisement != null) {
            // Destroying the banner frees its resources when the screen goes away. The null check
            // covers the case where onCreate did not get far enough to create it.
            advertisement.destroy();
        }
    }
}
