/*
 * Main list screen for phone entries, backed by the static DatabasePhone instance. onCreate shows
 * a banner and a first-run notice, attaches the database to a PhoneSearchViewModel and lists its
 * rows through PriceAdapter. applySearchFilter turns the search box text into the view model's
 * query. Menu items clear the table, open DetailEditPhone to add an entry, or show import and
 * export notices. onActivityResult applies what comes back: request 100 inserts, 101 updates or
 * deletes, 102 imports CSV rows and 103 exports all rows to CSV. Each database change runs in a
 * transaction and is followed by refreshList, and onDestroy closes the database.
 */
package com.milalio.android.other.ponsel;

import app.main.BaseReceiverActivity;
import app.AdLayoutUtil;
import app.context.holder.ContextHolder;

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
import com.google.android.gms.ads.MobileAds;

import adrequest.RequestBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

import app.pricelist.EmptyViewObserver;
import app.pricelist.EnterKeyListener;
import app.pricelist.PriceAdapter;

import app.phone.ImportExportDialogListener;
import app.phone.PhoneDao;
import app.phone.PhoneEntry;
import app.phone.PhoneSearchViewModel;

import app.pricelist.SearchTextWatcher;
import app.ui.PlaceholderListener;

import ads.BannerSize;
import ads.AdLoadRequest;
import ads.BannerAdView;

import room.RoomDatabase;
import prefs.UserPrefs;

public class MainActivityPhone extends BaseReceiverActivity {
	
	public BannerAdView bannerAd;
	public FrameLayout adContainer;

	/**
	 * App-private preferences; the kredithpdialog key decides whether the first-run notice is
	 * shown.
	 */
	public SharedPreferences prefs;

	public RecyclerView recyclerView;
	public PriceAdapter adapter;
	public PhoneSearchViewModel viewModel;
	public TextView emptyText, titleText;
	public ImageButton clearButton;
	public EditText searchInput;

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_phone_kolom);

		MobileAds.a(this, new PlaceholderListener(6));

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
		bannerAd.setAdSize(BannerSize.forWidth(this, (int) (adWidthPixels / density)));

		adContainer.removeAllViews();
		final RequestBuilder adRequestBuilder = AdLayoutUtil.attachAdView(adContainer, bannerAd, 22);
		bannerAd.loadAd(new AdLoadRequest(adRequestBuilder));

		prefs = getSharedPreferences("com.milalio.android", MODE_PRIVATE);

		// The notice shows while kredithpdialog is 1, which is also the default for a missing key;
		// onPause stores 2, so it appears only until the screen is first paused.
		if (prefs.getInt("kredithpdialog", 1) == 1) {

			SharedPreferences.Editor editor = prefs.edit();

			l_2 builder = new l_2(this);

			builder.n("Angsuran HP/Smartphone");

			builder.k("\nData masih kosong! " +
					" \n\n" +
					"Silahkan input semua data yang di perlukan" +
					"\n\n Atau anda dapat mengimpor file dari perangkat anda" +
					"\n\n Format file yang dapat di impor nama file dengan akhiran:" +
					"\n\n .txt, .csv" +
					"\n\nDengan membaca notifikasi ini anda juga menyetujui tampilnya iklan yang telah di tayangkan oleh Google Ads");

			builder.h();

			builder.m("ok", new ImportExportDialogListener(this, 0));

			builder.a().show();

			editor.apply();
		}

		final Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("CSV Opener");
		getSupportActionBar().setSubtitle(getString(R.string.app_name));

		titleText = findViewById(R.id.textTitle);

		// An admin extra in the launching intent takes priority over the stored admin value.
		final String textTitle = getIntent().hasExtra("admin") ? getIntent().getStringExtra("admin") : UserPrefs.getAdmin(this);

		titleText.setText(textTitle);

		viewModel = new ViewModelProvider(this).get(PhoneSearchViewModel.class);

		// The view model survives rotation, but onDestroy closes its database, so a closed one is
		// replaced by the open shared instance.
		if (viewModel.database == null || !viewModel.database.isOpen()) {

			final Context context = getApplicationContext();

			// Built once and shared; onDestroy closes it and sets it to null, so a later onCreate
			// builds a fresh instance under the same database name.
			if (DatabasePhone.instance == null) {
				final RoomDatabase.Builder databaseBuilder = ContextHolder.databaseBuilder(context.getApplicationContext(), DatabasePhone.class, "phone_kredit_database");
				// Main-thread queries must be allowed because the DAO calls in this activity run
				// directly on the UI thread.
				databaseBuilder.allowMainThreadQueries();
				DatabasePhone.instance = (DatabasePhone) databaseBuilder.build();
			}

			viewModel.database = DatabasePhone.instance;

		}

		emptyText = findViewById(R.id.emptyText);

		clearButton = findViewById(R.id.imageButtonClearText);

		searchInput = findViewById(R.id.editTextSearch);

		recyclerView = findViewById(R.id.recyclerViewID);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		// The adapter is built only after the view model holds an open database.
		adapter = new PriceAdapter(this, viewModel);

		recyclerView.setAdapter(adapter);

		PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		// setText fires the text-change listener added below, so clearing the box reaches the
		// search handling as well.
		clearButton.setOnClickListener(view -> searchInput.setText(""));

		ContextHolder.initAds(this);

		searchInput.addTextChangedListener(new SearchTextWatcher(this, 8));
		searchInput.setOnKeyListener(new EnterKeyListener(MainActivityPhone.this, 7));
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_clear: {

				// The DAO's shared delete statement is acquired and run inside a transaction that
				// commits only when marked successful. It is released in the outer finally even if
				// the delete throws.
				final PhoneDao dao = viewModel.database.phoneDao();
				final RoomDatabase db = dao.database;
				db.assertNotSuspendingTransaction();
				final sqlite.SharedSQLiteStatement statement = dao.deleteAllStatement;
				final app.database.ExecutableStatement query = statement.acquire();
				try {
					db.beginTransaction();
					try {
						query.executeUpdateDelete();
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				} finally {
					statement.release(query);
				}

				// Rebuilds the adapter so the cleared table shows.
				refreshList();
				break;
			}

			case R.id.menu_add: {
				Intent intent = new Intent(MainActivityPhone.this,
					DetailEditPhone.class);

				// Action 0 makes the detail screen start a new entry; request code 100 sends its
				// result to the insert branch.
				intent.putExtra("action", 0);
				startActivityForResult(intent, 100);
			}
			break;

			case R.id.menu_import: {

				ContextHolder.initAds(this);

				l_2 builderImport = new l_2(this);

				builderImport.i(R.drawable.baseline_import_export_24);

				builderImport.k("Pastikan anda mengimpor file sesuai dengan jumlah kolom" +
						"\n\nJika salah mengimpor file dengan jumlah kolom yang berbeda aplikasi akan terjadi error tak terduga");

				builderImport.m("OK ", new ImportExportDialogListener(this, 2));

				builderImport.a().show();

				break;
			}

			case R.id.menu_export:

				// Permission is requested when missing, but the export notice below is shown
				// either way, without waiting for the answer.
				if (ContextCompat.checkSelfPermission(this,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
					PackageManager.PERMISSION_GRANTED) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(this,
						android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						Toast.makeText(getApplicationContext(),
							"memori penyimpanan penuh",
							Toast.LENGTH_LONG).show();
					} else

						ActivityCompat.requestPermissions(this, new String[]{
							android.Manifest.permission.READ_EXTERNAL_STORAGE,
							android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 105);
				}

				l_2 builder = new l_2(this);

				builder.i(R.drawable.baseline_import_export_24);

				builder.k("Di halaman berikutnya file yang akan ekspor harap diberi nama dahulu sebelum disimpan" +
						"\n\nFile diketik manual dan disimpan dengan format .csv huruf kecil" +
						"\n\nContoh cara penulisan untuk ekspor file:" +
						"\n\nnama_file_anda.csv" +
						"\n\nHal ini berfungsi untuk memudahkan pencarian file saat anda akan mengimpor dari penyimpanan memori");

				builder.m("OK ", new ImportExportDialogListener(this, 1));

				builder.a().show();
				break;

		}

		// Handled items still fall through to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Replaces the adapter instead of only notifying the old one, so the rows are read again from
	 * the view model with its current query. The EmptyViewObserver is registered on each new
	 * adapter, so it stays attached to the one on screen.
	 */
	public final void refreshList() {

		adapter = new PriceAdapter(this, viewModel);

		recyclerView.setAdapter(adapter);

		adapter.notifyDataSetChanged();

		adapter.registerAdapterDataObserver(new EmptyViewObserver(recyclerView, emptyText, 7));
	}

	@Override
	public final void onBackPressed() {
		// Back starts MainActivity with CLEAR_TOP before the default handling closes this list.
		final Intent intent = new Intent(this, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		super.onBackPressed();
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_kolom_pulsa, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();

		if (bannerAd != null) {
			bannerAd.destroy();
		}
		// The shared database lives only as long as this screen: it is closed if still open and
		// then dropped, so no closed instance stays in the static field.
		if (DatabasePhone.instance != null && DatabasePhone.instance.isOpen()) {
			DatabasePhone.instance.close();
		}
		DatabasePhone.instance = null;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Storing 2 keeps the first-run notice from showing on later visits.
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("kredithpdialog", 2);
		editor.apply();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Entry from the result extras; it stays null unless the DbRoomApp extra holds a
		// PhoneEntry.
		PhoneEntry dbRoomApp = null;

		Log.d("result", "requestCode=" + requestCode +
			", resultCode=" + resultCode);

		Bundle bundle = null;

		if (data != null) {
			bundle = data.getExtras();

			if (bundle != null) {

				if (bundle.getSerializable("DbRoomApp") instanceof PhoneEntry) {

					dbRoomApp = (PhoneEntry) bundle.getSerializable("DbRoomApp");
					Log.d("MainActivityApp.class",
						"onActivityResult: bundle != null && dbRoomApp is DbRoomApp");
				}
			}
		}

		// Add and edit results without extras are dropped here; import and export only need the
		// URI in data, so they pass.
		if ((requestCode == 100 || requestCode == 101) && bundle == null) {
			return;
		}

		// Arrow cases do not fall through, so each request code runs only its own block.
		switch (requestCode) {

			case 100 -> {

				// Only a RESULT_OK carrying an entry is inserted; any other result leaves the case
				// without refreshing the list.
				if (resultCode == RESULT_OK) {
					if (dbRoomApp instanceof PhoneEntry) {

						final PhoneDao dao = viewModel.database.phoneDao();
						final RoomDatabase db = dao.database;
						db.assertNotSuspendingTransaction();
						db.beginTransaction();
						try {
							// Inserted inside a transaction that commits only if it is marked successful before it ends.
							dao.insertAdapter.insert(new PhoneEntry[]{dbRoomApp});
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
					} else break;
				} else break;
				refreshList();

			}

			case 103 -> {

				if (data != null) {

					Uri uri = data.getData();
					Log.d("Export/URI", uri.getPath());

					// Every row is read at once, then written as CSV to the document the user
					// picked.
					ArrayList<PhoneEntry> result = viewModel
						.database.phoneDao().getAllPhones();

					Context context = getApplicationContext();

					// try-with-resources closes the output stream even when writing throws.
					try (final OutputStream stream = context.getContentResolver().openOutputStream(uri)) {

						final com.opencsv.CSVWriter writer = new com.opencsv.CSVWriter(new OutputStreamWriter(stream));
						// Rows are written as nama, alamat, keterangan, deskripsitambahan, matching
						// the import column order.
						for (PhoneEntry entry : result) {
							// Null entries are skipped rather than written as empty rows.
							if (entry != null) {
								writer.writeNext(new String[]{entry.name, entry.address, entry.note, entry.extraDescription});
							}
						}
						// Closing the writer flushes the rows; if writing fails, the failure toast
						// shows instead of the success one.
						writer.close();

					} catch (IOException e) {
						e.printStackTrace();
						Toast.makeText(getApplicationContext(), "gagal di ekspor", Toast.LENGTH_LONG).show();
						break;
					}

					Toast toast = Toast.makeText(getApplicationContext(),
						"sukses di ekspor",
						Toast.LENGTH_LONG);

					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
				break;

			}

			case 102 -> {
				if (data != null) {

					Uri uri = data.getData();
					Log.d("Import/URI", uri.getPath());

					ArrayList<PhoneEntry> result = null;

					Context context = getApplicationContext();

					Log.v("UtilityApp", "started");

					if (context != null) {

						Log.v("UtilityApp", "not null");

						final ArrayList<PhoneEntry> entries = new ArrayList<>();

						try {

							// A missing document is caught by the outer handler and a read error
							// by the inner one. Either way result stays null and nothing is
							// inserted, because result is set only after the whole file is read.
							final InputStream stream = context.getContentResolver().openInputStream(uri);
							Log.v("UtilityApp", "got inputStream");

							Log.v("UtilityApp", "inputStream is not null");

							try (stream) {
								final com.opencsv.CSVReader reader = new com.opencsv.CSVReader(new InputStreamReader(stream));
								// readNextSilently returns null at the end of the file, which ends
								// the loop.
								while (true) {
									final String[] row = reader.readNextSilently();
									if (row == null) {
										break;
									}
									// the fourth column is optional
									final String stock = row.length > 3 ? row[3] : null;
									// three or four columns are needed
									if (row.length >= 3) {
										// For example, a,b,c gives an entry whose fourth field is
										// null, a,b,c,d fills all four, a,b,c,d,e keeps only the
										// first four, and a,b is skipped.
										entries.add(new PhoneEntry(row[0], row[1], row[2], stock));
									}
								}
								reader.close();
								stream.close();
								result = entries;
							} catch (IOException e) {
								Log.d("loadEntriesFromCSV:", "IO Exception " + e.getCause());
								e.printStackTrace();
							}

						} catch (FileNotFoundException e) {
							e.printStackTrace();
							Log.e("Not Found", "File not found");
						}
					}

					if (result != null) {

						Log.v("importCsvFile()", "got " + result.size() + " entries");

						final PhoneDao dao = viewModel.database.phoneDao();
						final RoomDatabase db = dao.database;
						db.assertNotSuspendingTransaction();
						// All imported rows go in through one transaction, so they are committed
						// together or not at all.
						db.beginTransaction();
						try {
							dao.insertAdapter.insert(result);
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}

						refreshList();

					} else Log.d("Import/result", "result is null");

				} else Log.d("data", " data == null");

			}

			case 101 -> {

				// the detail screen returns RESULT_OK after saving and 1 after deleting
				if (resultCode == RESULT_OK) {

					// Both branches hand the entry from the result extras to the DAO's update or
					// delete adapter, each in a transaction of its own.
					final PhoneDao dao = viewModel.database.phoneDao();
					final RoomDatabase db = dao.database;
					db.assertNotSuspendingTransaction();
					db.beginTransaction();
					try {
						dao.updateAdapter.handle(dbRoomApp);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				} else if (resultCode == 1) {

					final PhoneDao dao = viewModel.database.phoneDao();
					final RoomDatabase db = dao.database;
					db.assertNotSuspendingTransaction();
					db.beginTransaction();
					try {
						dao.deleteAdapter.handle(dbRoomApp);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
				} else break;
				// Reached only after an update or delete.
				refreshList();
			}
		}
	}

	/**
	 * Wraps non-empty search text in percent signs, so phone becomes %phone%, while empty text
	 * gives an empty query. The result is stored on the view model and the list is rebuilt so the
	 * adapter reads with it.
	 */
	public static void applySearchFilter(final MainActivityPhone activity) {

		StringBuilder builder = new StringBuilder();

		if (!activity.searchInput.getText().toString().isEmpty()) {
			builder.append("%")
					.append(activity.searchInput.getText().toString())
					.append("%");
		}
		final String searchTerm = builder.toString();
		activity.viewModel.query = searchTerm;
		activity.refreshList();
	}
}
