/*
 * Maintains a searchable list of PriceEntry rows in a Room database named indosatnew_konter and
 * applies changes carried back by activity results: one entry added, updated or deleted, a CSV
 * file imported, or every row exported to a CSV file. The database is the static
 * DatabaseIndosatnew.instance, built in onCreate, shared with the view model, and closed and set
 * to null in onDestroy, so each create works on a freshly built one. Every write runs in its own
 * transaction on the UI thread, followed by refreshList, which swaps in a new adapter over the
 * view model. applySearchFilter turns the search text into the view model's query, and a
 * shared-preferences flag shows a first-start notice until the first pause.
 */
package com.milalio.android.other.konter.indosatnew;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import adrequest.RequestBuilder;
import ads.AdLoadRequest;
import ads.BannerAdView;
import ads.BannerSize;
import app.AdLayoutUtil;
import app.context.holder.ContextHolder;
import app.main.BaseReceiverActivity;
import app.pricelist.EmptyViewObserver;
import app.pricelist.EnterKeyListener;
import app.pricelist.PriceAdapter;
import app.database.ExecutableStatement;
import app.indosat.price.DialogOptionClickListener;
import app.indosat.price.PriceDao;
import app.indosat.price.PriceEntityDeleter;
import app.indosat.price.PriceEntityMutator;
import app.indosat.price.PriceEntry;
import app.indosat.price.PriceSearchViewModel;
import app.pricelist.SearchTextWatcher;
import insertion.EntityInsertionAdapter;
import prefs.UserPrefs;
import room.RoomDatabase;

/**
 * The Indosat price list: search, add, edit, delete, clear, and CSV import/export of
 * DbRoomIndosatnew.
 */
public class MainActivityIndosatnew extends BaseReceiverActivity {
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public PriceSearchViewModel viewModel;
    public PriceAdapter adapter;
    public TextView emptyText;
    public ImageButton clearButton;
    public TextView titleText;
    public SharedPreferences prefs;
    public FrameLayout adContainer;
    public BannerAdView adView;

    // Wraps the search text in LIKE wildcards ("" when empty) and reloads the list.
    public static void applySearchFilter(MainActivityIndosatnew activity) {
        String text = activity.searchEditText.getText().toString();
        // Entering tsel gives %tsel%, a LIKE pattern matching any value that contains tsel; an
        // empty box yields "" rather than "%%".
        activity.viewModel.query = text.isEmpty() ? "" : "%" + text + "%";
        activity.refreshList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_indosat_activity_kolom);
        viewModel = new ViewModelProvider(this).get(PriceSearchViewModel.class);
        // onDestroy closes and drops the shared database, so it is (re)built here and handed to
        // the view model on every create.
        if (DatabaseIndosatnew.instance == null) {
            RoomDatabase.Builder databaseBuilder = ContextHolder.databaseBuilder(getApplicationContext(), DatabaseIndosatnew.class, "indosatnew_konter");
            // The inserts, updates, deletes and getAll calls in this class all run on the UI
            // thread, which Room refuses unless this option is set.
            databaseBuilder.allowMainThreadQueries();
            DatabaseIndosatnew.instance = (DatabaseIndosatnew) databaseBuilder.build();
        }
        // A view model retained across a configuration change would otherwise still point at the
        // instance onDestroy closed, so the field is reset to the new one here.
        viewModel.database = DatabaseIndosatnew.instance;
        emptyText = findViewById(R.id.emptyText);
        clearButton = findViewById(R.id.imageButtonClearText);
        searchEditText = findViewById(R.id.editTextSearch);
        recyclerView = findViewById(R.id.recyclerViewID);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        // Clearing the text fires the TextWatcher added below, just as typing does.
        clearButton.setOnClickListener(view -> searchEditText.setText(""));

        ContextHolder.initAds(this);

        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 2));
        searchEditText.setOnKeyListener(new EnterKeyListener(this, 1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Indosat");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        titleText = findViewById(R.id.textTitle);
        // The launching intent's "admin" extra wins; without it the name saved in UserPrefs is
        // used.
        titleText.setText(getIntent().hasExtra("admin") ? getIntent().getStringExtra("admin") : UserPrefs.getAdmin(this));

        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Before layout the container is usually 0 pixels wide, so the screen width is used; e.g.
        // 1080 px at density 3.0 gives 360 dp.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / metrics.density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        adView.loadAd(new AdLoadRequest(adRequestBuilder));

        // The first-start notice shows until the screen is first paused (onPause writes 2).
        prefs = getSharedPreferences("com.milalio.android", MODE_PRIVATE);
        if (prefs.getInt("firstTimeIndosatnew", 1) == 1) {
            l_2 builder = new l_2(this);
            builder.n("Indosat");
            builder.k("\nData masih kosong!  \n\nSilahkan input semua data yang di perlukan\n\n Atau anda dapat mengimpor file dari perangkat anda\n\n Format file yang dapat di impor nama file dengan akhiran:\n\n .txt, .csv\n\nDengan membaca notifikasi ini anda juga menyetujui tampilnya iklan yang telah di tayangkan oleh Google Ads");
            builder.h();
            builder.m("ok", new DialogOptionClickListener(this, 0));
            builder.a().show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result", "requestCode=" + requestCode + ", resultCode=" + resultCode);
        PriceEntry entity = null;
        // Only a PriceEntry extra is accepted; anything else leaves entity null, so requests 100
        // and 101 then change nothing.
        if (data != null && data.getExtras() != null && data.getExtras().getSerializable("DbRoomApp") instanceof PriceEntry) {
            entity = (PriceEntry) data.getExtras().getSerializable("DbRoomApp");
        }
        PriceDao dao = viewModel.database.getDao();
        RoomDatabase database = (RoomDatabase) dao.database;
        // 100 is the add screen opened from the menu, 101 returns an edited or deleted entry, 102
        // brings a file Uri to import and 103 a Uri to export to.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && entity != null) {
                    database.assertNotSuspendingTransaction();
                    // An exception from the insert skips setTransactionSuccessful, so
                    // endTransaction rolls the insert back and the exception skips refreshList.
                    database.beginTransaction();
                    try {
                        ((EntityInsertionAdapter) dao.insertAdapter).insert(new PriceEntry[]{entity});
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    refreshList();
                }
                break;
            case 101:
                // RESULT_OK comes from save, 1 from delete; anything else changes nothing.
                if (entity != null && (resultCode == RESULT_OK || resultCode == 1)) {
                    // With RESULT_OK equal to -1, -1 selects the update adapter and 1 the delete
                    // adapter; either is driven through PriceEntityMutator.handle.
                    PriceEntityMutator statement = (PriceEntityMutator) (resultCode == RESULT_OK ? dao.updateAdapter : dao.deleteAdapter);
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        statement.handle(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    refreshList();
                }
                break;
            case 102:
                if (data != null && data.getData() != null) {
                    // A read or parse error gives null and nothing is inserted; a file with no row
                    // of three or more columns gives an empty list, which still runs the
                    // transaction and refresh.
                    ArrayList<PriceEntry> rows = importCsvFile(getApplicationContext(), data.getData());
                    if (rows != null) {
                        // The whole list is inserted in one transaction, so one failing row leaves
                        // the table unchanged.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            ((EntityInsertionAdapter) dao.insertAdapter).insert(rows);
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
                    ArrayList<PriceEntry> list = dao.getAll();
                    try (OutputStream stream = getContentResolver().openOutputStream(data.getData())) {
                        // Each row is written as name, address, remarks, extra description, the
                        // same order importCsvFile passes to the PriceEntry constructor, so
                        // exports can be imported again.
                        CSVWriter writer = new CSVWriter(new OutputStreamWriter(stream));
                        for (PriceEntry row : list) {
                            writer.writeNext(new String[]{row.name, row.address, row.remarks, row.extraDescription});
                        }
                        // close() flushes the OutputStreamWriter; the try-with-resources only
                        // closes the underlying stream, which would not write the buffered rows.
                        writer.close();
                        Toast toast = Toast.makeText(getApplicationContext(), "sukses di ekspor", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "gagal di ekspor", Toast.LENGTH_LONG).show();
                    }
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
        if (id == R.id.menu_add) {
            Intent intent = new Intent(this, DetailEditIndosatnew.class);
            // The result returns to onActivityResult as request 100, where an OK result carrying
            // an entry is inserted.
            intent.putExtra("action", 0);
            startActivityForResult(intent, 100);
        } else if (id == R.id.menu_clear) {
            PriceDao dao = viewModel.database.getDao();
            RoomDatabase database = (RoomDatabase) dao.database;
            database.assertNotSuspendingTransaction();
            PriceEntityDeleter deleteAll = (PriceEntityDeleter) dao.deleteAllStatement;
            // Released in the outer finally, so the statement returns to deleteAll even when the
            // transaction throws.
            ExecutableStatement statement = deleteAll.acquire();
            try {
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAll.release(statement);
            }
            refreshList();
        } else if (id == R.id.menu_import) {
            ContextHolder.initAds(this);
            l_2 builder = new l_2(this);
            builder.i(R.drawable.baseline_import_export_24);
            builder.k("Pastikan anda mengimpor file sesuai dengan jumlah kolom\n\nJika salah mengimpor file dengan jumlah kolom yang berbeda aplikasi akan terjadi error tak terduga");
            builder.m("OK ", new DialogOptionClickListener(this, 2));
            builder.a().show();
        } else if (id == R.id.menu_export) {
            // If a rationale is due because the user refused before, only a toast is shown and no
            // request is made; in every case the export dialog opens without waiting for the
            // answer to request 105.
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
            builder.m("OK ", new DialogOptionClickListener(this, 1));
            builder.a().show();
        }
        // The base handler still runs for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Building a new PriceAdapter reloads the list from the view model's current query and
     * database; each new adapter is given a fresh EmptyViewObserver over the list and the
     * empty-state text.
     */
    public final void refreshList() {
        adapter = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);
        adapter.refresh();
        adapter.registerAdapterDataObserver(new EmptyViewObserver(recyclerView, emptyText, 1));
    }

    /**
     * Reads rows of 3 or 4 columns (nama, alamat, keterangan[, deskripsitambahan]); shorter rows
     * are skipped. Returns null when the file cannot be read.
     */
    public static ArrayList<PriceEntry> importCsvFile(Context context, Uri uri) {
        ArrayList<PriceEntry> result = new ArrayList<>();
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
             CSVReader reader = new CSVReader(new InputStreamReader(inputStream))) {
            String[] row;
            while ((row = reader.readNext()) != null) {
                if (row.length >= 3) {
                    // E.g. x,y,z gives an entry whose fourth value is null, w,x,y,z,v keeps the
                    // first four, and x,y is skipped.
                    result.add(new PriceEntry(row[0], row[1], row[2], row.length > 3 ? row[3] : null));
                }
            }
        } catch (IOException | CsvValidationException e) {
            e.printStackTrace();
            // A single bad record ends the whole import with null, not with the rows read before
            // it.
            return null;
        }
        return result;
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP drops any activities above an existing MainActivity and brings it forward;
        // super then finishes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Set on each pause and stored in the background by apply.
        prefs.edit().putInt("firstTimeIndosatnew", 2).apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
        // Once closed and nulled, the next onCreate builds a new database; until then the view
        // model still refers to the closed one.
        if (DatabaseIndosatnew.instance != null && DatabaseIndosatnew.instance.isOpen()) {
            DatabaseIndosatnew.instance.close();
        }
        DatabaseIndosatnew.instance = null;
    }
}
