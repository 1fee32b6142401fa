/*
 * List screen for the XL price entries, backed by a DatabaseXL held in a SearchViewModel. The
 * search box writes a LIKE pattern into the view model, and refreshList rebuilds the PriceAdapter
 * from it. Menu items start the editor for an add (request 100), clear the table, or show the
 * import and export notices. onActivityResult handles requests 100 to 103: it writes to the DAO
 * inside a transaction, or writes a CSV file, then refreshes. The database is built in onCreate
 * when none is open, and closed and dropped in onDestroy.
 */
package com.milalio.android.other.konter.xl;

import app.context.holder.ContextHolder;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import app.pricelist.EmptyViewObserver;
import app.pricelist.EnterKeyListener;
import app.pricelist.PriceAdapter;

import app.priceitem.PriceItem;
import app.priceitem.XlDao;
import app.priceitem.MainActivityDialogListener;
import app.priceitem.SearchViewModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.MainActivity;
import com.milalio.android.R;

import com.opencsv.CSVReader;
import com.opencsv.CSVWriter;
import com.opencsv.exceptions.CsvValidationException;

import adrequest.RequestBuilder;

import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import prefs.UserPrefs;

import room.RoomDatabase;

import app.database.ExecutableStatement;
import app.pricelist.SearchTextWatcher;

/**
 * The XL price list: search, add, edit, delete, clear, and CSV import and export.
 */
public class MainActivityXL extends BaseReceiverActivity {
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public SearchViewModel viewModel;
    /**
     * Replaced on every refreshList call, not only set in onCreate.
     */
    public PriceAdapter adapter;
    public TextView emptyText;
    public ImageButton clearButton;
    public TextView titleText;
    /**
     * Holds the "xldialog" flag that decides whether the first-start notice appears.
     */
    public SharedPreferences prefs;
    public FrameLayout adContainer;
    public BannerAdView adView;

    // Wraps the search text in LIKE wildcards, e.g. "5rb" becomes "%5rb%", and reloads the list
    public static void applySearchFilter(MainActivityXL activity) {
        String text = activity.searchEditText.getText().toString();
        // Empty text stores "" rather than "%%".
        activity.viewModel.query = text.isEmpty() ? "" : "%" + text + "%";
        activity.refreshList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_xl_activity_kolom);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // Keeps the view model's database across configuration changes while it is still open.
        // Otherwise it takes the process-wide instance, building it when absent.
        if (viewModel.database == null || !viewModel.database.isOpen()) {
            if (DatabaseXL.instance == null) {
                RoomDatabase.Builder databaseBuilder = ContextHolder.databaseBuilder(getApplicationContext(), DatabaseXL.class, "xl_konter");
                // Lets the synchronous DAO calls in this class run on the UI thread without the
                // builder rejecting them.
                databaseBuilder.allowMainThreadQueries();
                DatabaseXL.instance = (DatabaseXL) databaseBuilder.build();
            }
            viewModel.database = DatabaseXL.instance;
        }
        emptyText = findViewById(R.id.emptyText);
        clearButton = findViewById(R.id.imageButtonClearText);
        searchEditText = findViewById(R.id.editTextSearch);
        recyclerView = findViewById(R.id.recyclerViewID);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads through the view model, so the database must be assigned above before
        // this line.
        adapter = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        clearButton.setOnClickListener(view -> searchEditText.setText(""));

        ContextHolder.initAds(this);

        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 7));
        searchEditText.setOnKeyListener(new EnterKeyListener(this, 6));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("XL");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        titleText = findViewById(R.id.textTitle);
        // A title passed under "admin" wins over the stored profile name
        titleText.setText(getIntent().hasExtra("admin") ? getIntent().getStringExtra("admin") : UserPrefs.getAdmin(this));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        // Same sizing as the editor screen: the pixel width divided by density gives the width in
        // dp.
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / metrics.density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        adView.loadAd(new AdLoadRequest(adRequestBuilder));

        // MODE_PRIVATE keeps this preferences file readable only by this app.
        prefs = getSharedPreferences("com.milalio.android", MODE_PRIVATE);
        // The notice shows until the screen is first paused; onPause writes 2
        if (prefs.getInt("xldialog", 1) == 1) {
            l_2 builder = new l_2(this);
            builder.n("XL");
            builder.k("\nData masih kosong!  \n\nSilahkan input semua data yang di perlukan\n\n Atau anda dapat mengimpor file dari perangkat anda\n\n Format file yang dapat di impor nama file dengan akhiran:\n\n .txt, .csv\n\nDengan membaca notifikasi ini anda juga menyetujui tampilnya iklan yang telah di tayangkan oleh Google Ads");
            builder.h();
            builder.m("ok", new MainActivityDialogListener(this, 0));
            builder.a().show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result", "requestCode=" + requestCode + ", resultCode=" + resultCode);
        PriceItem entry = null;
        // data can be null when the started screen closes without a result intent, for example
        // after back.
        Bundle bundle = data == null ? null : data.getExtras();
        // The instanceof check also rejects a missing extra, so entry stays null for results that
        // carry a Uri instead of an entry.
        if (bundle != null && bundle.getSerializable("DbRoomApp") instanceof PriceItem) {
            entry = (PriceItem) bundle.getSerializable("DbRoomApp");
        }
        // Every branch below runs its transaction calls on the DAO's own database handle.
        XlDao dao = viewModel.database.dao();
        RoomDatabase database = dao.database;
        switch (requestCode) {
            case 100:
                // Each write runs in a transaction that commits only after the write succeeds
                if (resultCode == RESULT_OK && entry != null) {
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        dao.insertionAdapter.insert(new PriceItem[]{entry});
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    refreshList();
                }
                break;
            case 101:
                // The editor returns RESULT_OK after a save and 1 after a delete
                if (entry != null && (resultCode == RESULT_OK || resultCode == 1)) {
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        if (resultCode == RESULT_OK) {
                            dao.updateAdapter.handle(entry);
                        } else {
                            dao.deleteAdapter.handle(entry);
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    refreshList();
                }
                break;
            case 102:
                if (data != null && data.getData() != null) {
                    // A null result means the file could not be read, and nothing is written. A
                    // readable file with no usable rows gives an empty list, which is still passed
                    // to insert.
                    ArrayList<PriceItem> result = importCsvFile(getApplicationContext(), data.getData());
                    if (result != null) {
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // The whole file goes in one transaction
                            dao.insertionAdapter.insert(result);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        refreshList();
                    }
                }
                break;
            case 103:
                if (data != null && data.getData() != null) {
                    // try-with-resources closes the stream even when a write fails. Any
                    // IOException from opening, writing or closing ends in the failure toast.
                    try (OutputStream stream = getContentResolver().openOutputStream(data.getData())) {
                        CSVWriter writer = new CSVWriter(new OutputStreamWriter(stream));
                        // Columns in the order importCsvFile reads them
                        for (Object item : dao.getAllItems()) {
                            PriceItem row = (PriceItem) item;
                            writer.writeNext(new String[]{row.name, row.address, row.description, row.additionalDescription});
                        }
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "gagal di ekspor", Toast.LENGTH_LONG).show();
                        // The break leaves the switch, so the success toast below is not shown
                        // after a failure.
                        break;
                    }
                    Toast toast = Toast.makeText(getApplicationContext(), "sukses di ekspor", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_kolom_pulsa, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Request 100 marks an add. The editor gets action 0, and onActivityResult inserts
        // whatever it returns.
        if (id == R.id.menu_add) {
            Intent intent = new Intent(this, DetailEditXL.class);
            intent.putExtra("action", 0);
            startActivityForResult(intent, 100);
        } else if (id == R.id.menu_clear) {
            // deleteAllStatement is a shared compiled statement. It is acquired, run inside a
            // transaction, and released in the outer finally even when the delete throws.
            XlDao dao = viewModel.database.dao();
            RoomDatabase database = dao.database;
            database.assertNotSuspendingTransaction();
            ExecutableStatement statement = dao.deleteAllStatement.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                dao.deleteAllStatement.release(statement);
            }
            refreshList();
        } else if (id == R.id.menu_import) {
            // No import starts here. This only shows a notice with an OK listener attached.
            l_2 builder = new l_2(this);
            builder.i(R.drawable.baseline_import_export_24);
            builder.k("Pastikan anda mengimpor file sesuai dengan jumlah kolom\n\nJika salah mengimpor file dengan jumlah kolom yang berbeda aplikasi akan terjadi error tak terduga");
            builder.m("OK ", new MainActivityDialogListener(this, 2));
            builder.a().show();
        } else if (id == R.id.menu_export) {
            // The export dialog shows either way; the permission answer comes back under 105
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getApplicationContext(), "memori penyimpanan penuh", Toast.LENGTH_LONG).show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 105);
                }
            }
            l_2 builder = new l_2(this);
            builder.i(R.drawable.baseline_import_export_24);
            builder.k("Di halaman berikutnya file yang akan ekspor harap diberi nama dahulu sebelum disimpan\n\nFile diketik manual dan disimpan dengan format .csv huruf kecil\n\nContoh cara penulisan untuk ekspor file:\n\nnama_file_anda.csv\n\nHal ini berfungsi untuk memudahkan pencarian file saat anda akan mengimpor dari penyimpanan memori");
            builder.m("OK ", new MainActivityDialogListener(this, 1));
            builder.a().show();
        }
        // Every branch, including the handled ones, falls through to the superclass call and
        // returns its value.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a fresh adapter on each call so it picks up the view model's current query. It then
     * loads the adapter and attaches an observer that links the list with emptyText. Each new
     * adapter gets its own observer.
     */
    public final void refreshList() {
        adapter = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);
        adapter.refresh();
        adapter.registerAdapterDataObserver(new EmptyViewObserver(recyclerView, emptyText, 6));
    }

    /**
     * One entry per row of three or four columns (the fourth is optional); null if the file
     * cannot be read.
     */
    public static ArrayList<PriceItem> importCsvFile(Context context, Uri uri) {
        ArrayList<PriceItem> result = new ArrayList<>();
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            CSVReader reader = new CSVReader(new InputStreamReader(inputStream));
            String[] row;
            // readNext returns null at the end of the file. Rows with fewer than three columns,
            // such as a blank line read as one empty field, are skipped.
            while ((row = reader.readNext()) != null) {
                if (row.length >= 3) {
                    // For example, a row of three fields gives an entry whose additional
                    // description is null. A fifth field and any after it are ignored.
                    result.add(new PriceItem(row[0], row[1], row[2], row.length > 3 ? row[3] : null));
                }
            }
            reader.close();
            inputStream.close();
        } catch (IOException | CsvValidationException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    @Override
    public final void onBackPressed() {
        // Leaves the XL screens for MainActivity, with CLEAR_TOP, then finishes this screen
        // through the default back handling.
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        // This runs on every pause, including when the editor opens, so the notice appears only
        // until this screen is first paused.
        super.onPause();
        // Marks the first-start notice as seen
        prefs.edit().putInt("xldialog", 2).apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate created the banner.
        if (adView != null) {
            adView.destroy();
        }
        // Close the shared database, so the next onCreate builds a new one
        if (DatabaseXL.instance != null && DatabaseXL.instance.isOpen()) {
            // viewModel.database can still point at this closed instance; the isOpen check in
            // onCreate catches that and takes a new one.
            DatabaseXL.instance.close();
        }
        DatabaseXL.instance = null;
    }
}
