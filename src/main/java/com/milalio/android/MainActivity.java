/*
 * Runs the home screen. On creation it loads a banner ad, checks for app updates, asks for an
 * in-app review, starts a consent-information request and wires the shortcut layouts and cards to
 * click listeners. Each time it resumes it reads the transaksi table from SQLite into listItems
 * and shows income minus outcome as a rupiah balance. Back press opens an exit dialog, and a
 * welcome dialog appears on every creation until onPause stores a flag in shared preferences. A
 * static helper finds a parent view and queues a snackbar offering a restart after an update
 * download.
 */
package com.milalio.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f4_2;
import androidx.appcompat.widget.y_2;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.l_2;

import ads.AdLoadRequest;
import ads.BannerSize;
import ads.BannerAdView;

import app.AdLayoutUtil;
import app.main.AppUpdateHandler;
import app.main.BaseReceiverActivity;
import app.main.DialogClickListener;
import app.main.InstallResultHandler;
import app.main.MainActivityHolder;
import app.main.MenuClickListener;
import app.ui.DialogButtonListener;

import bar.ActionClickListener;
import bar.BarCallback;
import bar.BarManager;
import bar.BarRecord;
import bar.MessageBar;

import com.milalio.android.nativeExit.TemplateView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import compat.CompatDelegate;
import compat.DialogParams;

import consent.ConsentComponents;
import consent.ConsentException;
import consent.ConsentInfo;
import consent.FormConfig;
import consent.FormSource;
import consent.MainThreadExecutor;
import consent.MainThreads;
import consent.TaskFactory;

import database.DatabaseHelper;

import debug.DebugSettings;

import failure.ReviewException;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import logging.PlayLogger;

import prefs.UserPrefs;

import request.RequestParameters;

import review.ReviewResult;
import review.ReviewService;

import service.ServiceClient;
import service.ServiceRunnable;

import settings.DebugSettingsBuilder;

import adrequest.RequestBuilder;

import tasks.CompleteListener;
import tasks.ListenerEntry;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskExecutors;
import tasks.TaskSource;

import thread.ExecutorHolder;

import update.UpdateManager;
import update.UpdateManagerFactory;

import work.ConsentUpdateTask;

import wrapper.AppContext;

public class MainActivity extends BaseReceiverActivity {
    // Database Helper
    public DatabaseHelper dbHelper;
    /**
     * Shared by both queries in onResume; each result is read fully and closed before the field is
     * pointed at the next query.
     */
    public Cursor cursor;

    public FrameLayout adContainer;
    public UpdateManager appUpdateManager;

    public ConsentInfo consentInformation;
    /**
     * Created once per activity and handed to the update manager's registerListener on every
     * checkForUpdate call.
     */
    public final MainActivityHolder installStateListener = new MainActivityHolder(this);
    /**
     * Replaced by every loadBannerAd call; resume, pause and destroy in the lifecycle methods act
     * only on the latest banner and check it for null first.
     */
    public BannerAdView adView;

    /**
     * Set to a new instance on every requestInAppReview call.
     */
    public y_2 reviewManager;
    public ReviewResult reviewInfo;

    /**
     * Rebuilt on every onResume: cleared, then given one map per transaction row holding that
     * row's formatted amount under the key jumlah.
     */
    public final ArrayList<HashMap<String, String>> listItems = new ArrayList<HashMap<String, String>>();
    /**
     * Opened in onCreate and also used by onPause, which relies on onCreate having assigned it
     * first.
     */
    public SharedPreferences preferences;

    /**
     * Assigned afresh in onResume just before the database is read.
     */
    public String listQuery, summaryQuery;

    public TextView balanceText, titleText;

    public LinearLayout layoutAxis;
    public LinearLayout layoutIndosat;
    public LinearLayout layoutXl;
    public LinearLayout layoutIxnelin;
    public LinearLayout layoutTelkomsel;
    public LinearLayout layoutThree;
    public LinearLayout layoutVoucher;
    public LinearLayout layoutPhone;

    public CardView cardSales;
    public CardView cardPurchase;
    public CardView cardExpense;

    /**
     * Builds an indefinite snackbar saying an update was downloaded, with a RESTART action, and
     * hands it to the BarManager queue. Throws IllegalArgumentException when the walk up from the
     * home_screen view finds neither a CoordinatorLayout nor any FrameLayout.
     */
    public static void showUpdateSnackbar(MainActivity activity) {
        View view = activity.findViewById(R.id.home_screen);
        ViewGroup targetParent = null;
        int[] SNACKBAR_IDS = MessageBar.STYLE_ATTRS;
        // Climbs the parents: a CoordinatorLayout ends the loop and wins, the window content frame
        // stops the climb at once, and every other FrameLayout passed is kept as a fallback, so
        // the highest one seen is the one left.
        while (!(view instanceof CoordinatorLayout)) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) view;
                    break;
                }
                // Remember this frame layout in case no coordinator layout is found.
                targetParent = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
            // Reaching the root without a coordinator leaves targetParent as the last frame found,
            // or null if there was none.
            if (view == null) {
                break;
            }
        }
        // True only when the loop ended on the coordinator itself, so it overrides any frame
        // remembered on the way up.
        if (view instanceof CoordinatorLayout) {
            targetParent = (ViewGroup) view;
        }
        if (targetParent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = targetParent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Entries 0 and 1 of the attribute array are read as the button and text styles; -1 marks
        // an attribute the theme leaves undefined, which selects the design layout instead of the
        // mtrl one.
        TypedArray a = context.obtainStyledAttributes(SNACKBAR_IDS);
        int snackbarButtonStyleResId = a.getResourceId(0, -1);
        int snackbarTextViewStyleResId = a.getResourceId(1, -1);
        a.recycle();

        // Check if both style resource IDs are valid
        boolean isContentOrAction = (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1);

        // Inflate the appropriate layout based on whether both style attributes are defined
        int snackbarLayoutResId = isContentOrAction ?
                com.milalio.android.R.layout.mtrl_layout_snackbar_include :
                com.milalio.android.R.layout.design_layout_snackbar_include;

        // Inflated with attachToRoot false, so the parent only supplies layout params here; the
        // same content object is passed to MessageBar in two argument slots.
        SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(snackbarLayoutResId, targetParent, false);

        MessageBar snackbar = new MessageBar(context, targetParent, content, content);

        TextView messageTextView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView();
        messageTextView.setText("An update has just been downloaded.");
        snackbar.duration = MessageBar.LENGTH_INDEFINITE;

        MenuClickListener listener1 = new MenuClickListener(activity, 7);
        final Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        String restartBtmString = "RESTART";
        // The label is a fixed non-empty string, so the first branch is the one taken: hasAction
        // is set, the button is shown and its clicks go through ActionClickListener to the
        // listener with code 7.
        if (!TextUtils.isEmpty(restartBtmString)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(restartBtmString);
            actionView.setOnClickListener(new ActionClickListener(snackbar, listener1));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        Resources resources = activity.getResources(); // Get a reference to the current resources
        int colorResource = resources.getColor(R.color.gray);
        // Set the text color using the retrieved color resource
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(colorResource);

        BarManager managerCompat = BarManager.getInstance();
        // Adjust the requested duration to the accessibility settings.
        int duration = MessageBar.LENGTH_INDEFINITE;
        // duration was set to LENGTH_INDEFINITE just above, so this adjustment is skipped and the
        // record gets LENGTH_INDEFINITE. For a finite duration, API 29 and later would ask the
        // accessibility manager for a recommended timeout, while older versions keep the bar
        // indefinite when it has an action and touch exploration is on.
        int requestedDuration = snackbar.duration;
        if (requestedDuration != MessageBar.LENGTH_INDEFINITE) {
            AccessibilityManager accessibilityManager = snackbar.accessibilityManager;
            duration = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? accessibilityManager.getRecommendedTimeoutMillis(requestedDuration,
                    (snackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT)
                    : (snackbar.hasAction && accessibilityManager.isTouchExplorationEnabled())
                    ? MessageBar.LENGTH_INDEFINITE
                    : requestedDuration;
        }

        BarCallback managerCallback = snackbar.callback;
        // The manager's lock guards currentRecord and nextRecord while this bar's callback is
        // matched against them.
        synchronized (managerCompat.lock) {
            // If this bar is already the one showing, only its duration changes and its timeout is
            // restarted; nothing new is queued.
            if (managerCompat.isCurrent(managerCallback)) {
                // Update the record with the new duration.
                managerCompat.currentRecord.duration = duration;

                // Restart the timeout of the current record.
                managerCompat.handler.removeCallbacksAndMessages((managerCompat.currentRecord));
                managerCompat.scheduleTimeout(managerCompat.currentRecord);
                return;
            }
            BarRecord next = managerCompat.nextRecord;
            // A bar already waiting as next keeps its record with the new duration; otherwise a
            // new record replaces whatever was queued next.
            if (next != null && managerCallback != null && next.callback.get() == managerCallback) {
                managerCompat.nextRecord.duration = duration;
            } else {
                managerCompat.nextRecord = new BarRecord(duration, managerCallback);
            }
            // When a current bar exists and cancelRecord returns true for the consecutive-dismiss
            // event, the method stops here with the new record left in nextRecord.
            if (managerCompat.currentRecord != null && managerCompat.cancelRecord(managerCompat.currentRecord, MessageBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                return;
            }
            // Show the next record
            managerCompat.currentRecord = null;
            // Reached when no bar is current or cancelRecord returned false; the current slot is
            // cleared and showNext runs.
            managerCompat.showNext();
        }
    }

    /**
     * Replaces the default back action, which would finish the activity, with a modal exit dialog;
     * super is not called, so leaving depends on the dialog's button listeners.
     */
    @Override
    public final void onBackPressed() {
        final l_2 builder = new l_2(MainActivity.this);

        // Inflated with a null parent because the view becomes the dialog's custom content rather
        // than part of the activity layout.
        final View dialog = getLayoutInflater().inflate(R.layout.exit_layout, null);

        final Button pos_btm = dialog.findViewById(R.id.id_exit_pos_btm);
        final Button neg_btm = dialog.findViewById(R.id.id_exit_neg_btm);

        TextView title = dialog.findViewById(R.id.id_exit_title);
        TextView message = dialog.findViewById(R.id.id_exit_message);
        TemplateView nativeEx = dialog.findViewById(R.id.my_template);

        // The native-ad template in the exit layout is hidden, so only the title, message and two
        // buttons show.
        nativeEx.setVisibility(View.GONE);

        title.setText("Exit");
        message.setText("Keluar aplikasi?");

        ((DialogParams) builder.d_3).customView = dialog;
        Dialog dialog1 = builder.a();

        // Touches outside the dialog do not dismiss it, so a button press is the expected way out.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();


        // Listeners are attached after show(); the buttons belong to the inflated view held above,
        // so they are already present. The negative listener is given dialog1, the instance just
        // shown.
        pos_btm.setOnClickListener(new MenuClickListener(this, 6));

        neg_btm.setOnClickListener(new DialogButtonListener(this, 2, dialog1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The defaults, banner, update check and review request run twice in this method; each
        // repeat makes new objects and replaces the earlier banner in the container.
        CompatDelegate.applyDefaults();
        adContainer = findViewById(R.id.advertContainer);
        // loadBannerAd reads adContainer's width, so the container has to be found first; before
        // the first layout that width is 0 and the screen width is used.
        loadBannerAd();
        checkForUpdate();
        requestInAppReview();

        // Consent request settings: debug geography 1 and one test device id go into the debug
        // settings, and the user is marked as not under the age of consent.
        DebugSettingsBuilder debugBuilder = new DebugSettingsBuilder(this);
        debugBuilder.debugGeography = 1;
        debugBuilder.testDeviceIds.add("DAC13B9D5E13CDE93BC99F358007DFC5");
        DebugSettings debugSettings = debugBuilder.build();
        RequestParameters paramsBuilder = new RequestParameters(0);
        paramsBuilder.debugSettings = debugSettings;
        paramsBuilder.underAgeOfConsent = false;
        // The parameters actually sent are built from the instance filled in above.
        RequestParameters params = new RequestParameters(paramsBuilder);

        ConsentInfo info = ConsentComponents.get(this).informationProvider.get();
        this.consentInformation = info;

        AppUpdateHandler successListener = new AppUpdateHandler(this);
        InstallResultHandler failureListener = new InstallResultHandler(this);
        // requestStarted is set under the info object's own lock before the task is queued, so the
        // flag is already set when the task runs.
        synchronized (info.lock) {
            info.requestStarted = true;
        }
        ExecutorHolder executorHolder = info.executorHolder;
        // The consent update runs on the info's executor; AppUpdateHandler is passed as the
        // success listener and InstallResultHandler as the failure listener.
        executorHolder.executor.execute(
                new ConsentUpdateTask(executorHolder, this, params, successListener, failureListener));

        CompatDelegate.applyDefaults();
        adContainer = findViewById(R.id.advertContainer);
        loadBannerAd();
        checkForUpdate();
        requestInAppReview();
        // Needed by onResume, which runs after onCreate and writes the balance into this view.
        balanceText = findViewById(R.id.text_balance2);

        //Open or Create Database instance of SQLite
        dbHelper = new DatabaseHelper(this, 0);

        // The same preferences file that onPause writes the first-run flag into.
        preferences = getSharedPreferences("com.daftararisan.android", Context.MODE_PRIVATE);
        // A missing key reads as 1, so the welcome dialog appears on every creation until onPause
        // has stored 2. Example: fresh install reads 1 and shows it; after the first pause the
        // value is 2 and it is skipped.
        if (preferences.getInt("firstTimeapp2", 1) == 1) {

            SharedPreferences.Editor editor = preferences.edit();

            final l_2 builder2 = new l_2(MainActivity.this);
            builder2.n("Selamat Datang di Aplikasi Daftar Harga Pulsa ");
            builder2.k("\nKetentuan App Daftar harga Pulsa:\n\n1. Menyetujui adanya Ads yang muncul\n\n 2. Menyetujui untuk mengupdate App setiap ada pemberitahuan\n\n3. Output proses perhitungan data di luar tanggung jawab kami ");

            builder2.h();

            builder2.m("OK", new DialogClickListener(this, 3));

            Dialog dialog = builder2.a();
            dialog.show();

            editor.apply();

        }


        // Setting Up Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here because the toolbar was installed as the action bar on the line above.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.app_name));


        titleText = findViewById(R.id.textTitle);

        // Menyiapkan custom admin appbar
        String admin = "";
        // An admin extra on the launching intent takes priority over the admin name stored in
        // UserPrefs.
        if (getIntent().hasExtra("admin")) {
            admin = getIntent().getStringExtra("admin");
        } else {
            admin = UserPrefs.getAdmin(this);
        }

        titleText.setText(admin);

        // Initializing Button Shortcut
        layoutAxis = findViewById(R.id.lyt_axis);
        layoutIndosat = findViewById(R.id.lyt_indosat);
        layoutXl = findViewById(R.id.lyt_xl);
        layoutIxnelin = findViewById(R.id.lyt_ixnelin);
        layoutTelkomsel = findViewById(R.id.lyt_telkomsel);
        layoutThree = findViewById(R.id.lyt_three);
        layoutVoucher = findViewById(R.id.lyt_voucher);
        layoutPhone = findViewById(R.id.lyt_phone);

        // Initializing Card View
        cardSales = findViewById(R.id.card_penjualan);
        cardPurchase = findViewById(R.id.card_pembelian);
        cardExpense = findViewById(R.id.card_expense);

        // Setting On CLick Listener to the Layout
        layoutAxis.setOnClickListener(new MenuClickListener(this, 8));
        // Every shortcut and card shares MenuClickListener and differs only by the integer passed
        // with this activity: 8 to 12 and 0 to 2 for the shortcuts, 3 to 5 for the cards, while 6
        // and 7 are used by the exit dialog and the snackbar.
        layoutIndosat.setOnClickListener(new MenuClickListener(this, 9));
        layoutXl.setOnClickListener(new MenuClickListener(this, 10));
        layoutIxnelin.setOnClickListener(new MenuClickListener(this, 11));
        layoutTelkomsel.setOnClickListener(new MenuClickListener(this, 12));
        layoutThree.setOnClickListener(new MenuClickListener(this, 0));
        layoutVoucher.setOnClickListener(new MenuClickListener(this, 1));
        layoutPhone.setOnClickListener(new MenuClickListener(this, 2));

        // Setting Up on Click Listener to the Cards
        cardSales.setOnClickListener(new MenuClickListener(this, 3));
        cardPurchase.setOnClickListener(new MenuClickListener(this, 4));
        cardExpense.setOnClickListener(new MenuClickListener(this, 5));

    }

    /**
     * Handles the four menu items and then returns the superclass result, including for items it
     * handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_share:

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSub = "Daftar Harga Pulsa App";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                String shareBody = "\nInstal Aplikasi Daftar Harga Pulsa. Klik Tautan ini: \n\n"
                        + "https://play.google.com/store/apps/details?id=com.milalio.android" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "choose one"));
                break;

            case R.id.menu_rate:

                // A market: URI is tried first; if no activity can open it, the web store listing
                // for the same package is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {

                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            case R.id.menu_profil:

                // The profile dialog sends its Edit button to DialogClickListener code 0 and its
                // Hapus button to code 1.
                final l_2 builder5 = new l_2(MainActivity.this);

                builder5.n("Profil ");
                builder5.k("Jika di versi aplikasi sebelumnya sudah membuat profil nama, silahkan pilih hapus dahulu untuk membuat profil baru, kemudian edit kembali profil anda" +
                        "\n\nTap EDIT untuk membuat profil baru  \n\nTap HAPUS untuk menghapus profil");


                builder5.h();

                builder5.m("Edit", new DialogClickListener(this, 0));
                builder5.l("Hapus", new DialogClickListener(this, 1));

                Dialog dialog5 = builder5.a();
                dialog5.show();

                break;

            case R.id.action_attention:

                // The attention dialog's OK button uses DialogClickListener code 2; no Dialog
                // reference is kept for it.
                final l_2 builder2 = new l_2(MainActivity.this);

                builder2.j();

                builder2.m("OK", new DialogClickListener(this, 2));

                builder2.o();

                break;

            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Lifecycle onResume kita override, ini identik dengan method onResume() dari class Activity
     */
    @Override
    public final void onResume() {

        super.onResume();
        // The banner is resumed every time the activity returns to the foreground, pairing with
        // the pause in onPause.
        if (adView != null) {
            adView.resume();
        }

        // The list query formats tanggal as day-month-year and sorts newest first, with
        // transaksi_id breaking ties. The summary returns the overall sum, the Income sum and the
        // Outcome sum.
        listQuery = "SELECT *, strftime('%d-%m-%Y', tanggal) AS tanggal FROM transaksi ORDER BY tanggal DESC, transaksi_id DESC";
        summaryQuery = "SELECT SUM(jumlah) AS total, (SELECT SUM(jumlah) FROM transaksi WHERE status='Income') AS income, (SELECT sum(jumlah) FROM transaksi WHERE status='Outcome') AS outcome FROM transaksi";

        // Variable Setup and Clear Listing
        listItems.clear();
        // Each list entry keeps only the third column, read as an integer and formatted with
        // Indonesian grouping, where 25000 becomes 25.000.
        NumberFormat formatter = NumberFormat.getInstance(new Locale("in", "ID"));

        // Create A Readable Database
        SQLiteDatabase readableDB = dbHelper.getReadableDatabase();

        // Raw Select Query for fetch list
        cursor = readableDB.rawQuery(listQuery, null);

        // Move Cursor to the position 0
        cursor.moveToFirst();

        // Mendapatkan dan mendata Jumlah baris pada cursor
        for (int idx = 0; idx < cursor.getCount(); idx++) {
            // Set Posisi pada index cursor
            cursor.moveToPosition(idx);

            // Deklarasi HashMap
            HashMap<String, String> map = new HashMap<String, String>();

            // Put Data (String) *Price*	into Hashmap
            map.put("jumlah", formatter.format(cursor.getInt(2)));

            // Masukkan map ke listItems
            listItems.add(map);
        }
        cursor.close();

        // Membuat Readable Database
        SQLiteDatabase readableDB2 = dbHelper.getReadableDatabase();

        // Raw Select Query for fetch list
        cursor = readableDB2.rawQuery(summaryQuery, null);
        // An aggregate query always yields exactly one row, so moveToFirst has a row to land on
        // even for an empty table.
        cursor.moveToFirst();

        // The balance is column 1 (income) minus column 2 (outcome); column 0, the overall sum, is
        // not used. Example: income 150000 and outcome 40000 give 110000, shown as Rp110.000.
        NumberFormat nf_in = NumberFormat.getInstance(new Locale("in", "ID")); // Indonesian Number Format


        // Menambahkan var untuk menghitung pendapatan
        double total = cursor.getDouble(1) - cursor.getDouble(2);
        cursor.close();
        //Transformasi sisa pendapatan ke kerupiahan
        String tots = nf_in.format(total);
        //Menambahkan Var Currency
        String rp = "Rp";

        //Menampilkan List Pendapatan ke layout Item
        balanceText.setText(rp + tots);

    }

    /**
     * Asks the review service for a review flow, then attaches InstallResultHandler as a callback
     * and AppUpdateHandler as a completion listener run on the main executor. Without a service
     * connection the request is a task built from ReviewException(-1, 1), so the same listeners
     * receive the failure.
     */
    public final void requestInAppReview() {
        Context context = getApplicationContext();

        // If the application context is null, use the activity context
        if (context == null) {
            context = MainActivity.this;
        }

        // Create an instance of the review manager
        reviewManager = new y_2(new ReviewService(context));
        ReviewService reviewService = (ReviewService) reviewManager.d;

        // Request a review flow
        PlayLogger logger = ReviewService.logger;
        logger.debug("requestInAppReview (%s)", reviewService.packageName);
        PendingTask request;
        // A null connection takes the failure path; the message, which reports the store app as
        // missing or unofficial, is logged only when the PlayCore tag allows ERROR level.
        if (reviewService.connection == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
            }
            request = TaskFactory.forException(new ReviewException(-1, 1));
        } else {
            // The new source is added to the client's pending list and given a callback, both
            // under the client lock, and its task becomes the request returned to the listeners
            // below.
            TaskSource source = new TaskSource();
            ServiceClient client = reviewService.connection;
            ServiceRunnable requestRunnable = new ServiceRunnable(reviewService, source, source, 2);
            synchronized (client.lock) {
                client.pendingSources.add(source);
                source.task.addCallback(new y_2(client, 25, source));
            }
            synchronized (client.lock) {
                // connectCount grows on every call; a previous value above 0 only produces a debug
                // log, and the connect runnable is posted either way.
                if (client.connectCount.getAndIncrement() > 0) {
                    PlayLogger clientLogger = client.logger;
                    Object[] connectedArgs = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayLogger.format(clientLogger.tag, "Already connected to the service.", connectedArgs));
                    }
                }
            }
            // The connect runnable wraps the request runnable and is posted to the client's
            // handler, so the request runs later on that handler rather than inside this call.
            ServiceRunnable connectRunnable = new ServiceRunnable(client, source, requestRunnable, 0);
            client.getHandler().post(connectRunnable);
            request = source.task;
        }
        request.addCallback(new InstallResultHandler(this));
        AppUpdateHandler completeListener = new AppUpdateHandler(this);
        MainThreadExecutor executor = TaskExecutors.main;
        ListenerEntry entry = new ListenerEntry(executor, (CompleteListener) completeListener);
        request.listeners.add(entry);
        request.notifyListeners();
    }

    /**
     * Gets the update manager from a process-wide component created once under the
     * UpdateManagerFactory class lock, registers the install state listener, and asks for update
     * info with AppUpdateHandler as the success listener on the main executor.
     */
    public final void checkForUpdate() {
        f4_2 component;
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.instance == null) {
                Context applicationContext = getApplicationContext();
                // The activity is used only when the application context is null; the shared
                // instance outlives this activity.
                AppContext appContext = new AppContext(applicationContext == null ? this : applicationContext, 0);
                UpdateManagerFactory.instance = new f4_2(appContext);
            }
            component = UpdateManagerFactory.instance;
        }

        this.appUpdateManager = component.g.get();
        this.appUpdateManager.registerListener(installStateListener);

        PendingTask task = this.appUpdateManager.getUpdateInfo();
        AppUpdateHandler successListener = new AppUpdateHandler(this);
        MainThreadExecutor executor = TaskExecutors.main;
        ListenerEntry entry = new ListenerEntry(executor, (SuccessListener) successListener);
        task.listeners.add(entry);
        task.notifyListeners();
    }

    /**
     * Replaces whatever is in adContainer with a new banner sized to the available width and
     * starts loading it; adContainer must already be assigned.
     */
    public final void loadBannerAd() {
        // Create a new ad view.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));

        // Use the container width, or the screen width before layout, as the banner width.
        DisplayMetrics metrics = AdLayoutUtil.getDisplayMetrics(getWindowManager().getDefaultDisplay());
        // Widths are converted from pixels to dp for the banner size: 1080 px at density 2.75
        // gives 392 dp after truncation.
        float density = metrics.density;
        float containerWidth = adContainer.getWidth();
        adView.setAdSize(BannerSize.forWidth(this,
                (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density)));
        // Clearing the container first keeps a single banner in it even when this method runs more
        // than once.
        adContainer.removeAllViews();

        // attachAdView places the banner in the container and returns the request builder that the
        // load request is made from.
        RequestBuilder bannerAd = AdLayoutUtil.attachAdView(adContainer, adView, 22);
        AdLoadRequest adListener =
                new AdLoadRequest(bannerAd);
        adView.loadAd(adListener);
    }

    /**
     * Loads the consent form and must be called on the main thread, otherwise
     * IllegalStateException is thrown; dismissal goes to AppUpdateHandler and errors go to
     * InstallResultHandler.
     */
    public final void showConsentForm() {
        AppUpdateHandler dismissListener = new AppUpdateHandler(MainActivity.this);
        InstallResultHandler failureListener = new InstallResultHandler(MainActivity.this);

        FormSource formSource = ConsentComponents.get(this).formSourceProvider.get();
        Handler mainHandler = MainThreads.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormConfig form = formSource.formRef.get();
        // With no form, the failure listener is told.
        if (form == null) {
            failureListener.b(new ConsentException("No available form can be built.", 3).toError());
        } else {
            y_2 builder = formSource.builderProvider.get();
            builder.e = form;
            new f4_2((ConsentComponents) builder.d, form).e.get()
                    .load(dismissListener, failureListener);
        }
    }

    /**
     * Only request code 17326 is handled; on RESULT_OK a persistable permission is taken on the
     * returned URI.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17326) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (resultCode != Activity.RESULT_OK) {
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
                    break;
                case Activity.RESULT_CANCELED:
                    if (resultCode != Activity.RESULT_CANCELED) {
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case Activity.RESULT_FIRST_USER:
                    if (resultCode != Activity.RESULT_FIRST_USER) {
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }
                    break;
            }
            // data and its URI must be present whenever the result is OK, since both are used
            // without checks.
            if (resultCode == RESULT_OK) {
                // Get Uri from Intent
                Uri uri = data.getData();

                int takeFlags = data.getFlags();
                // Only the read and write grant bits survive the mask; flags carrying read plus
                // unrelated bits leave just FLAG_GRANT_READ_URI_PERMISSION, the kind of value
                // takePersistableUriPermission accepts.
                takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                Log.i("TAG", "takePersistableUriPermission: " + uri);
                this.getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }

    /**
     * Inflates main_menu, whose items onOptionsItemSelected handles.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner and stores 2 under firstTimeapp2 so later onCreate calls skip the welcome
     * dialog; apply writes the change in the background.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("firstTimeapp2", 2);
        editor.apply();
    }

}
