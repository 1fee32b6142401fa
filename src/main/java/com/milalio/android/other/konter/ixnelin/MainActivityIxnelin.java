/*
 * Main list screen for Ixnelin entries. It shows rows from the shared DatabaseIxnelin through a
 * PriceAdapter built on SearchViewModel, filtered by a LIKE pattern taken from the search box.
 * Adding opens DetailEditIxnelin with request code 100, and edit results arrive under 101.
 * onActivityResult writes each result inside a transaction and then rebuilds the list with
 * refreshList. Import (102) reads a CSV document into entries, and export (103) writes all entries
 * to a chosen document. The database is shared through DatabaseIxnelin.instance and
 * viewModel.database; it is built lazily in onCreate and closed and cleared in onDestroy.
 */
package com.milalio.android.other.konter.ixnelin;

import app.context.holder.ContextHolder;

import app.AdLayoutUtil;
import app.main.BaseReceiverActivity;

import app.pricelist.EmptyViewObserver;
import app.pricelist.EnterKeyListener;
import app.pricelist.PriceAdapter;
import app.pricelist.SearchTextWatcher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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

import adrequest.RequestBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import ixnelin.dao.ImportDialogListener;
import ixnelin.dao.IxnelinDao;
import ixnelin.dao.IxnelinEntity;
import ixnelin.dao.SearchViewModel;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

import room.RoomDatabase;
import prefs.UserPrefs;

@SuppressWarnings("CharsetObjectCanBeUsed")
public class MainActivityIxnelin extends BaseReceiverActivity {
    public RecyclerView         recyclerView;
    public EditText searchEditText;
    public SearchViewModel viewModel;
    public PriceAdapter adapter;
    public TextView emptyText;
    public ImageButton clearButton;
    public TextView titleText;
    public SharedPreferences prefs;
    public FrameLayout adContainer;
    public BannerAdView adView;

    // Wraps the search text in LIKE wildcards and reloads the list
    public static void applySearchFilter(MainActivityIxnelin activity) {
        StringBuilder builder = new StringBuilder();
        if (!activity.searchEditText.getText().toString().isEmpty()) {
            builder.append("%");
            builder.append(activity.searchEditText.getText().toString());
            builder.append("%");
        }
        activity.viewModel.query = builder.toString();
        activity.refreshList();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulsa_ixnelin_activity_kolom);
        getApplicationContext();
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        // The view model survives configuration changes, but onDestroy closes its database, so a
        // closed one is replaced by the open shared instance.
        if (viewModel.database == null || !viewModel.database.isOpen()) {
            Context context = getApplicationContext();
            DatabaseIxnelin db;
            // Only the first creation after the instance was cleared builds the database; later
            // creations reuse DatabaseIxnelin.instance.
            if (DatabaseIxnelin.instance == null) {
                RoomDatabase.Builder databaseBuilder = ContextHolder.databaseBuilder(context.getApplicationContext(), DatabaseIxnelin.class, "ixnelin_konter");
                // allow queries on the main thread
                databaseBuilder.allowMainThreadQueries();
                DatabaseIxnelin.instance = (DatabaseIxnelin) databaseBuilder.build();
            }
            db = DatabaseIxnelin.instance;
            viewModel.database = db;
        }
        emptyText = this.findViewById(R.id.emptyText);
        clearButton       = this.findViewById(R.id.imageButtonClearText);
        searchEditText    =this.findViewById(R.id.editTextSearch);
        recyclerView      =this.findViewById(R.id.recyclerViewID);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the view model after its database field was set above.
        adapter           = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);

        PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        clearButton.setOnClickListener(view -> {
            searchEditText.setText("");
        });

        ContextHolder.initAds(this);

        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 3));


        searchEditText.setOnKeyListener(new EnterKeyListener(this, 2));




        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Ixnelin");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));
        titleText   =this.findViewById(R.id.textTitle);
        String userTitle;
        // An "admin" extra on the launching intent overrides the stored admin name shown in the
        // title view.
        if (getIntent().hasExtra("admin")){
            userTitle = getIntent().getStringExtra("admin");
        }else {
            userTitle = UserPrefs.getAdmin(this);

        }


        titleText.setText(userTitle);
        adContainer = findViewById(R.id.advertContainer);
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(this.getWindowManager().getDefaultDisplay());
        float density = metrics.density;
        // This runs in onCreate, before layout, so the width is normally 0 and the screen width is
        // used; for example, 720 px at density 2.0 gives a 360 dp banner.
        float adWidthPixels = adContainer.getWidth();
        // fall back to the screen width while the container has no width yet
        if (adWidthPixels == 0.0F) {
            adWidthPixels = metrics.widthPixels;
        }
        adView.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / density)));
        adContainer.removeAllViews();
        RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adRequest = new AdLoadRequest(adRequestBuilder);
        adView.loadAd(adRequest);






        // Private prefs file that holds the "firstTime" flag read below and written in onPause.
        prefs = getSharedPreferences("com.milalio.android", MODE_PRIVATE);

        // The default of 1 means the key was never written. onPause stores 2, so the welcome
        // dialog appears on each creation until this activity has paused once.
        int firstStart = prefs.getInt("firstTime", 1);
        if (firstStart == 1) {
            SharedPreferences.Editor prefsEditor = prefs.edit();
            l_2 builder1 = new l_2(this);


                builder1.n("Ixnelin");

                String message = "\nData masih kosong!  \n\nSilahkan input semua data yang di perlukan\n\n Atau anda dapat mengimpor file dari perangkat anda\n\n Format file yang dapat di impor nama file dengan akhiran:\n\n .txt, .csv\n\nDengan membaca notifikasi ini anda juga menyetujui tampilnya iklan yang telah di tayangkan oleh Google Ads";
                builder1.k(message);
                builder1.h();
                String ok = "ok";
                builder1.m(

                        ok,

                        new ImportDialogListener(this, 0)

                );

                builder1.a().show();

            prefsEditor.apply();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("result","requestCode="+requestCode+", resultCode="+resultCode);
        IxnelinEntity dbRoomApp=null;
        Bundle bundle = null;
        if (data!=null){

            bundle = data.getExtras();
            if (bundle!= null) {
                // The entry is taken only when the extra really is an IxnelinEntity; otherwise
                // dbRoomApp stays null.
                if (bundle.getSerializable("DbRoomApp") instanceof IxnelinEntity) {
                    dbRoomApp = (IxnelinEntity) bundle.getSerializable("DbRoomApp");
                    Log.d("MainActivityApp.class", "onActivityResult: bundle != null && dbRoomApp is DbRoomApp");
                }
            }
        }
        switch (requestCode) {
            case 100:
                // An insert needs all three conditions: extras present, RESULT_OK, and a real
                // entity. A cancelled add changes nothing.
                if ( bundle !=null && resultCode == RESULT_OK && dbRoomApp instanceof IxnelinEntity) {
                    IxnelinDao dao = viewModel.database.getIxnelinDao();
                    IxnelinEntity[] entries = {dbRoomApp};
                    RoomDatabase database = dao.database;
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        dao.insertAdapter.insert(entries);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    refreshList();
                }
                break;
            case 101:
                // Request 101 branches on the result code. RESULT_OK updates the edited entry.
                // Code 1, from the delete menu of DetailEditIxnelin, deletes the entry carried
                // back in the start intent. Any other result does nothing.
                if (bundle != null) {
                    if (resultCode == RESULT_OK) {
                        IxnelinDao dao = viewModel.database.getIxnelinDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            dao.updateAdapter.handle(dbRoomApp);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        refreshList();
                    } else if (resultCode == 1) {
                        IxnelinDao dao = viewModel.database.getIxnelinDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            dao.deleteAdapter.handle(dbRoomApp);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        refreshList();
                    }
                }
                break;
            case 102:
                if (data != null) {
                    // The picker returns the document Uri through getData, not through extras, so
                    // only data is checked before this.
                    Uri TreeUri = data.getData();
                    Log.d("Import/URI", TreeUri.getPath());
                    // importCsvFile returns null on open or read errors; in that case nothing is
                    // inserted and the list is left as it is.
                    ArrayList<IxnelinEntity> result = importCsvFile(getApplicationContext(), TreeUri);

                    if (result !=null){
                        Log.v("importCsvFile()", "got " + result.size() + " entries");

                        IxnelinDao dao = viewModel.database.getIxnelinDao();
                        RoomDatabase database = dao.database;
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // All imported rows go into one transaction, so an exception during
                            // insertion leaves none of them stored.
                            dao.insertAdapter.insert(result);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }

                        refreshList();
                    }else {
                        Log.d("Import/result","result is null");
                    }
                } else {
                    Log.d("data"," data == null");
                }
                break;
            case 103:


                if (data != null) {
                    Uri TreeUri1 = data.getData();
                    Log.d("Export/URI", TreeUri1.getPath());
                    ArrayList<IxnelinEntity> list = viewModel.database.getIxnelinDao().getAll()
                            ;

                    Context context = getApplicationContext();
                    // try-with-resources closes the output stream even when writing fails;
                    // CSVWriter.close first flushes and closes the writer that wraps it.
                    try (OutputStream stream = context.getContentResolver().openOutputStream(TreeUri1)) {
                        com.opencsv.CSVWriter export = new com.opencsv.CSVWriter(new OutputStreamWriter(stream));
                        // Columns are written in the same order importCsvFile reads them: nama,
                        // alamat, keterangan, deskripsitambahan.
                        for (IxnelinEntity entries: list) {

                            // Null elements are skipped rather than written as empty rows.
                            if (entries != null) {
                                String[] dataExport = {entries.name, entries.address, entries.description, entries.additionalDescription};
                                export.writeNext(dataExport);
                            }
                        }
                        export.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "gagal di ekspor", Toast.LENGTH_LONG).show();
                        // The break leaves the switch, so after a failure only the error toast
                        // appears.
                        break;
                    }

                    // The success toast shows only when the whole file was written.
                    Toast sukses = Toast.makeText(getApplicationContext(), "sukses di ekspor", Toast.LENGTH_LONG);
                    sukses.setGravity(Gravity.CENTER, 0, 0);
                    sukses.show();
                }
                break;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_kolom_pulsa,menu);
        return (super.onCreateOptionsMenu(menu));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            // Starts DetailEditIxnelin in add mode; its RESULT_OK reply is inserted under request
            // code 100.
            case R.id.menu_add:
                /*Create new intent with the add action and start activity for result*/
                Intent intent1 = new Intent(this, DetailEditIxnelin.class);
                intent1.putExtra("action",0);
                startActivityForResult(intent1,100);    // the request code is used to differentiate
                // between requests.
                break;
            case R.id.menu_clear:
                // Clearing asks for no confirmation and empties the table at once, using the DAO's
                // shared delete-all statement.
                IxnelinDao dao = viewModel.database.getIxnelinDao();
                RoomDatabase database = dao.database;
                database.assertNotSuspendingTransaction();
                sqlite.SharedSQLiteStatement deleteAllStatement = dao.deleteAllAdapter;
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is returned even when the transaction throws.
                app.database.ExecutableStatement statement = deleteAllStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAllStatement.release(statement);
                }
                refreshList();
                break;
            case R.id.menu_import:
                ContextHolder.initAds(this);
                l_2 builder2 = new l_2(this);
                builder2.i(R.drawable.baseline_import_export_24);

                String message2 = "Pastikan anda mengimpor file sesuai dengan jumlah kolom\n\nJika salah mengimpor file dengan jumlah kolom yang berbeda aplikasi akan terjadi error tak terduga";
                builder2.k(message2);

                String ok2 = "OK ";
                builder2.m(
                        ok2,
                        new ImportDialogListener(this,2)
                );
                builder2.a().show();
                break;
            case R.id.menu_export:
                // The permission request is answered asynchronously under code 105, so the export
                // dialog below is shown straight away, whatever the user later answers.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(MainActivityIxnelin.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(getApplicationContext(), "memori penyimpanan penuh", Toast.LENGTH_LONG).show();
                    } else {
                        // No explanation needed; request the permission
                        ActivityCompat.requestPermissions(MainActivityIxnelin.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                105);
                    }
                }
                l_2 builder3 = new l_2(this);
                builder3.i(R.drawable.baseline_import_export_24);

                String message3 = "Di halaman berikutnya file yang akan ekspor harap diberi nama dahulu sebelum disimpan\n\nFile diketik manual dan disimpan dengan format .csv huruf kecil\n\nContoh cara penulisan untuk ekspor file:\n\nnama_file_anda.csv\n\nHal ini berfungsi untuk memudahkan pencarian file saat anda akan mengimpor dari penyimpanan memori";
                builder3.k(message3);

                String ok3 = "OK ";
                builder3.m(
                        ok3,
                        new ImportDialogListener(this,1)
                );
                builder3.a().show();
                break;
        }
        // Every handled case breaks out to this line, so the superclass result is returned for
        // every item.
        return super.onOptionsItemSelected(item);


    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshList(){
        // Each call replaces the adapter with a fresh one instead of notifying the old one, and
        // attaches a new EmptyViewObserver so the empty-text view follows this adapter.
        adapter = new PriceAdapter(this, viewModel);
        recyclerView.setAdapter(adapter);
        adapter.refresh();
        adapter.registerAdapterDataObserver(new EmptyViewObserver(
                recyclerView,
                emptyText,
                2
        ));
    }

    /**
     * Reads a CSV document into entities without touching the database. It returns null when
     * context is null, when the Uri cannot be opened, or when reading throws; otherwise it returns
     * a list that may be empty.
     */
    public static ArrayList<IxnelinEntity> importCsvFile(Context context, Uri path){
        ArrayList<IxnelinEntity> result = new ArrayList<>();
        String[] dataEntry;
        Log.v("UtilityApp", "started");
        if (context == null) {
            return null;
        }
        Log.v("UtilityApp", "not null");
        Uri inputFileUri = path;

            InputStream inputStream;
        ContentResolver resolve = context.getContentResolver();
            try {
                inputStream = resolve.openInputStream(inputFileUri);
                Log.v("UtilityApp", "got inputStream");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Log.e("Not Found", "File not found");
                return null;
            }

            Log.v("UtilityApp", "inputStream is not null");
            com.opencsv.CSVReader csvInFile;
            try (inputStream) {
                csvInFile = new com.opencsv.CSVReader(new InputStreamReader(inputStream));
                // readNextSilently returns null at the end of input, which ends the loop.
                while ((dataEntry=csvInFile.readNextSilently()) !=null){
                    // Only deskripsiTambahan is initialised, so a three-column row stores null in
                    // the fourth field.
                    String address,code,info,deskripsiTambahan = null;

                    // Columns are positional: the row a,b,c,d becomes IxnelinEntity(a, b, c, d),
                    // and any columns after the fourth are ignored.
                    if (dataEntry.length > 3){
                        deskripsiTambahan = dataEntry[3];
                    }
                    // Rows with fewer than three columns, including blank lines that parse as one
                    // empty field, are skipped without error.
                    if (dataEntry.length >= 3) {
                        address = dataEntry[0];
                        code = dataEntry[1];
                        info = dataEntry[2];

                        result.add(new IxnelinEntity(address, code, info, deskripsiTambahan));
                    }

                }
                // Closed here on success; after an IOException the try closes the input stream.
                csvInFile.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        return result;
        }



    @Override
    public final void onBackPressed() {
        // Back relaunches MainActivity with CLEAR_TOP before finishing, as in DetailEditIxnelin.
        Intent intent      = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Writing 2 on every pause is what stops the welcome dialog from reappearing on later
        // creations.
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt("firstTime", 2);
        prefsEditor.apply();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(adView != null){
            adView.destroy();
        }
        // Closing the shared instance makes the next onCreate build a fresh database; that
        // onCreate's isOpen check replaces the view model's reference to the closed one.
        DatabaseIxnelin db = DatabaseIxnelin.instance;
        if (db != null){
            if (db.isOpen()){
                DatabaseIxnelin.instance.close();
            }
        }
        // The instance is cleared even when it was already closed, so a closed instance is never
        // reused.
        DatabaseIxnelin.instance = null;
    }


}
