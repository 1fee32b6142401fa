/*
 * Lists the transaksi rows newest first and shows the balance under the list. It reloads on every
 * resume and on swipe-to-refresh. The public static fields are shared with the other expense
 * screens: selectedId names the row the edit screen loads, and the flags, dates and statuses
 * decide which query pair loadTransactions builds. loadTransactions picks one list query and one
 * total query, fills a list of maps for the adapter, reads the total from the second query and
 * then clears the flags. The options menu opens the add and filter screens, two dialogs, a share
 * chooser and the store page.
 */
package com.milalio.android.expense;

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

import androidx.appcompat.widget.Toolbar;
import app.ui.BookRowClickListener;
import androidx.fragment.app.l_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AdLayoutUtil;
import app.ui.ColoredStatusAdapter;
import app.ui.HomeDialogClickListener;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import database.DatabaseHelper;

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

/**
 * The expense book: every Income and Outcome entry, newest first, and the balance (Income minus
 * Outcome). The filter screen sets the static flags and dates for the next load only.
 */
public class ExpenseHomeActivity extends BaseReceiverActivity {
    /**
     * Being static, these belong to the class rather than to one activity instance. They keep
     * their values across instances until onCreate or loadTransactions resets them.
     */
    public static String dateFrom, dateTo, incomeStatus, outcomeStatus, selectedId;
    public static boolean incomeFilterActive, outcomeFilterActive, dateOnlyFilterActive;
    /**
     * Static so that code outside this class can set the filter caption. loadTransactions writes
     * to it only when no filter flag is set.
     */
    public static TextView filterText;

    public SwipeRefreshLayout refreshLayout;
    public TextView emptyText, totalText;
    public ListView listView;
    public FrameLayout adContainer;
    public BannerAdView adView;
    public DatabaseHelper dbHelper;
    public Cursor cursor;
    /**
     * Rebuilt on every load. The matching args arrays stay null when the chosen query has no
     * placeholders.
     */
    public String listQuery, totalQuery;
    private String[] listArgs, totalArgs;
    /**
     * Backs the adapter, and is cleared and refilled in place on each load rather than replaced.
     */
    public final ArrayList<Map<String, String>> transactions = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_voucher_activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));

        TextView textAdmin = findViewById(R.id.text1);
        // An admin extra in the launching intent takes precedence over the value from UserPrefs.
        if (getIntent().hasExtra("admin")) {
            textAdmin.setText(getIntent().getStringExtra("admin"));
        } else {
            textAdmin.setText(UserPrefs.getAdmin(this));
        }

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        DisplayMetrics displayMetrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float density = displayMetrics.density;
        float adWidthPixels = adContainer.getWidth();
        // In onCreate the container is not yet laid out and its width reads 0, so the display
        // width is used.
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels to dp, truncated: 1440 px at density 3.5 gives 411.4, so the banner is sized for
        // 411.
        int adWidth = (int) (adWidthPixels / density);
        adView.setAdSize(BannerSize.forWidth(this, adWidth));

        adContainer.removeAllViews();
        RequestBuilder actionListener = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        adView.loadAd(new AdLoadRequest(actionListener));

        // The static filter state outlives the screen, so it is cleared each time it is created.
        dateFrom = "";
        dateTo = "";
        incomeStatus = "";
        outcomeStatus = "";
        incomeFilterActive = false;
        outcomeFilterActive = false;
        dateOnlyFilterActive = false;

        emptyText = findViewById(R.id.emptyText);
        totalText = findViewById(R.id.text_tota_filterl_semua_arisan);
        listView = findViewById(R.id.list_kas);
        refreshLayout = findViewById(R.id.swipe_refresh);
        filterText = findViewById(R.id.text_filter);

        // Refresh runs the same loader as onResume, and that loader also stops the spinner.
        refreshLayout.setOnRefreshListener(() -> loadTransactions());
        dbHelper = new DatabaseHelper(this, 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on each resume makes rows added or edited by screens opened from here, and any
        // filter just set, show up once those screens finish.
        loadTransactions();
    }

    /** Builds the queries from the filter flags, then rebuilds the list and the total. */
    public final void loadTransactions() {
        listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi ORDER BY tanggal DESC, transaksi_id DESC";
        listArgs = null;
        // Income minus Outcome, the balance MainActivity shows; a SUM over no rows reads as 0.
        totalQuery = "SELECT (SELECT SUM(jumlah) FROM transaksi WHERE status='Income'), (SELECT SUM(jumlah) FROM transaksi WHERE status='Outcome')";
        totalArgs = null;

        // One status within the range: the total is that status's sum, read from column 0.
        String status = incomeFilterActive ? incomeStatus : outcomeFilterActive ? outcomeStatus : null;
        // If both status flags are set, Income wins. incomeFilterActive picks incomeStatus, else
        // outcomeFilterActive picks outcomeStatus, else no status filter applies and the default
        // queries stay.
        if (status != null) {
            // Both bounds are inclusive and are compared with tanggal as stored, so dateFrom and
            // dateTo have to be in the stored form, not in the dd-mm-yyyy display form.
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) AND (status = ?) ORDER BY tanggal DESC, transaksi_id DESC";
            listArgs = new String[]{dateFrom, dateTo, status};
            totalQuery = "SELECT SUM(jumlah), 0 FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) AND (status = ?)";
            // The total shares the list's argument array because both queries have the same three
            // placeholders in the same order.
            totalArgs = listArgs;
        }
        // Checked last, so a date-only filter replaces a status filter when both flags are set.
        if (dateOnlyFilterActive) {
            listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi WHERE (tanggal >= ?) AND (tanggal <= ?) ORDER BY tanggal DESC, transaksi_id DESC";
            listArgs = new String[]{dateFrom, dateTo};
            totalQuery = "SELECT (SELECT SUM(jumlah) FROM transaksi WHERE status='Income' AND (tanggal >= ?) AND (tanggal <= ?)), (SELECT SUM(jumlah) FROM transaksi WHERE status='Outcome' AND (tanggal >= ?) AND (tanggal <= ?))";
            // Each subquery has its own pair of placeholders, so the range is bound twice.
            totalArgs = new String[]{dateFrom, dateTo, dateFrom, dateTo};
        }

        // Stops the swipe spinner whether this load came from a refresh or from onResume.
        refreshLayout.setRefreshing(false);
        transactions.clear();
        listView.setAdapter(null);

        // Indonesian grouping uses dots, so 1500000 becomes 1.500.000, both in the rows and in the
        // total.
        NumberFormat format = NumberFormat.getInstance(new Locale("in", "ID"));
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        cursor = database.rawQuery(listQuery, listArgs);
        // One map per row. Its keys match the from array below, which pairs each key with a view
        // id in the to array.
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            Map<String, String> map = new HashMap<>();
            map.put("transaksi_id", cursor.getString(0));
            map.put("status", cursor.getString(1));
            // The amount is formatted before it goes into the map, so the adapter only ever sees
            // display text.
            map.put("jumlah", format.format(cursor.getInt(2)));
            map.put("keterangan", cursor.getString(3));
            // Column 5 is the dd-mm-yyyy alias. Column 4, the raw date, is not put into the map.
            map.put("tanggal", cursor.getString(5));
            transactions.add(map);
        }
        cursor.close();
        final String[] from = new String[]{"transaksi_id", "status", "jumlah", "keterangan", "tanggal"};
        final int[] to = new int[]{R.id.text_transaction_id, R.id.text_status, R.id.text_amount, R.id.text_description, R.id.text_date};

        SimpleAdapter adapter = new ColoredStatusAdapter(this, transactions, R.layout.expense_list, from, to, 0);
        emptyText.setVisibility(View.GONE);
        // emptyText was just hidden, and it is shown again only for an empty result.
        if (adapter.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BookRowClickListener(this, 1));

        cursor = database.rawQuery(totalQuery, totalArgs);
        // An aggregate query without GROUP BY, or a select of two scalar subqueries, always yields
        // exactly one row, so moveToFirst lands on it.
        cursor.moveToFirst();
        // For example, Income 750000 and Outcome 200000 give Rp550.000. With a single-status
        // filter, column 1 is the literal 0, so that status's sum shows on its own.
        totalText.setText("Rp" + format.format(cursor.getDouble(0) - cursor.getDouble(1)));
        cursor.close();

        // When a filter ran, the caption is left with whatever text it already had.
        if (!incomeFilterActive && !outcomeFilterActive && !dateOnlyFilterActive) {
            filterText.setText("Data Keuangan");
        }

        // The filter applies to one load only; the next one shows the whole book again.
        incomeFilterActive = false;
        outcomeFilterActive = false;
        dateOnlyFilterActive = false;
        // incomeStatus and outcomeStatus are reset only in onCreate, not here. The cleared flags
        // alone stop them from being used on the next load.
        dateFrom = "";
        dateTo = "";
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP drops any activities above an existing MainActivity, and the super call then
        // finishes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        // Returning true makes the filter_menu items visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        l_2 builder;
        int itemId = item.getItemId();
        if (itemId == R.id.action_create) {
            startActivity(new Intent(this, ExpenseAddActivity.class));
            return true;
        } else if (itemId == R.id.action_filter) {
            startActivity(new Intent(this, ExpenseFilterActivity.class));
            return true;
        } else if (itemId == R.id.action_attention) {
            builder = new l_2(this);
            builder.j();
            // The single answer of this dialog goes to HomeDialogClickListener with kind 4.
            builder.m("OK", new HomeDialogClickListener(this, 4));
            builder.o();
            return true;
        } else if (itemId == R.id.action_reset) {
            builder = new l_2(this);
            builder.k("Reset semua daftar?");
            builder.m("Ya", new HomeDialogClickListener(this, 0));
            builder.l("Batal", new HomeDialogClickListener(this, 1));
            builder.o();
            return true;
        } else if (itemId == R.id.menu_share) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Daftar Harga Pulsa");
            // The store link is built from the running package name, so it always points at the
            // installed app's id.
            intent.putExtra(Intent.EXTRA_TEXT, "\nInstal Aplikasi untuk Membuat Daftar  Harga Pulsa. Klik Tautan ini: \n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
            return true;
        } else if (itemId == R.id.menu_rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }
}
