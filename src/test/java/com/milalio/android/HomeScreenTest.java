/*
 * Robolectric tests of the home screen and the screens it leads to. They cover launch through the
 * splash, the stored profile name and balance, the banner's lifecycle, the first-start welcome
 * dialog, the tiles and cards, the menu actions, the exit dialog, an update restart bar, consent
 * forms and CloseActivity's resize. startApp copies the launcher path, and most tests begin from
 * it. Helpers write rows straight into the database or walk the view tree. Update and consent
 * state is static, so the @After method sets it back after each test.
 */
package com.milalio.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.milalio.android.expense.ExpenseHomeActivity;
import com.milalio.android.formlogin.LoginActivity;
import com.milalio.android.jualbeli.buy.DaftarPembelianHomeActivity;
import com.milalio.android.jualbeli.sell.DaftarPenjualanHomeActivity;
import com.milalio.android.other.konter.axis.MainActivityAxis;
import com.milalio.android.other.konter.indosatnew.MainActivityIndosatnew;
import com.milalio.android.other.konter.ixnelin.MainActivityIxnelin;
import com.milalio.android.other.konter.telkomsel.MainActivityTelkomsel;
import com.milalio.android.other.konter.three.MainActivityThree;
import com.milalio.android.other.konter.voucher.MainActivityVoucher;
import com.milalio.android.other.konter.xl.MainActivityXL;
import com.milalio.android.other.ponsel.MainActivityPhone;

import ads.BannerAdView;

import anim.ResizeAnimation;

import app.main.ActivityClickListener;

import consent.ConsentComponents;

import database.DatabaseHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import u3.FormView;

import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void noUpdateNorConsent() {
        // The update and consent values are static and outlive one test. Setting them back here
        // keeps a restart bar or consent form set up by one test from showing in the next.
        UpdateManager.setUpdate(1, 0);
        ConsentComponents.setConsentRequired(false);
    }

    /** Starts the app as the launcher does and lets the splash timer run out. */
    private MainActivity startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash launches the home screen after a delay on the paused main looper. Advancing
        // its clock by three seconds runs that step; with less time, getNextStartedActivity below
        // would find no intent.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The home screen is built from the splash's own intent so it gets whatever that intent
        // carries. The idle that follows runs work posted during setup before the caller asserts.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void addToExpenseBook(String status, int amount) {
        // Rows go straight into the transaksi table of the helper opened with 0, the same one
        // ExpenseBookTest seeds. The balance can then be checked without driving the add screen.
        // The description just repeats the status.
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication(), 0).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("status", status);
        row.put("jumlah", amount);
        row.put("keterangan", status);
        db.insert("transaksi", null, row);
    }

    /** Start command of README: prints what the home screen shows. */
    @Test
    public void splashOpensHomeWithProfileAndBalance() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("admin", "Toko Sinar").apply();
        addToExpenseBook("Income", 50000);
        addToExpenseBook("Outcome", 12500);
        MainActivity home = startApp();
        assertEquals("Home", home.getSupportActionBar().getTitle().toString());
        assertEquals(home.getString(R.string.app_name), home.getSupportActionBar().getSubtitle().toString());
        assertEquals("Toko Sinar", text(home, R.id.textTitle));
        // The balance is income minus outcome: 50000 - 12500 = 37500. It is shown with a dot as
        // the thousands separator and an Rp prefix.
        assertEquals("Rp37.500", text(home, R.id.text_balance2));
        assertTrue(home.cursor.isClosed());
        System.out.println("Home screen: title=" + home.getSupportActionBar().getTitle()
                + ", subtitle=" + home.getSupportActionBar().getSubtitle()
                + ", profile=" + text(home, R.id.textTitle) + ", balance=" + text(home, R.id.text_balance2));
    }

    @Test
    public void bannerSitsInItsContainerAndFollowsTheLifecycle() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The banner is expected as the first child of advertContainer. Its adUnitId, adSize,
        // request, paused and destroyed fields show what the activity passed to it.
        BannerAdView banner = (BannerAdView) ((ViewGroup) controller.get().findViewById(R.id.advertContainer)).getChildAt(0);
        assertEquals(controller.get().getString(R.string.banner_ad_unit_id), banner.adUnitId);
        assertNotNull(banner.adSize);
        assertNotNull(banner.request);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // Robolectric enforces the lifecycle order, so destroy is reached through pause and stop.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void welcomeDialogShowsOnFirstStartOnly() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertTrue(welcome.isShowing());
        ((AlertDialog) welcome).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        first.pause().stop().destroy();
        // Without this reset, the first activity's dialog would still be the latest one. The null
        // check below could then not tell whether another dialog was shown.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void eachTileAndCardOpensItsScreen() {
        MainActivity home = startApp();
        // views[i] must open screens[i], so both arrays must keep the same length and order.
        int[] views = {R.id.lyt_axis, R.id.lyt_indosat, R.id.lyt_xl, R.id.lyt_ixnelin, R.id.lyt_telkomsel,
                R.id.lyt_three, R.id.lyt_voucher, R.id.lyt_phone, R.id.card_penjualan, R.id.card_pembelian,
                R.id.card_expense};
        Class<?>[] screens = {MainActivityAxis.class, MainActivityIndosatnew.class, MainActivityXL.class,
                MainActivityIxnelin.class, MainActivityTelkomsel.class, MainActivityThree.class,
                MainActivityVoucher.class, MainActivityPhone.class, DaftarPenjualanHomeActivity.class,
                DaftarPembelianHomeActivity.class, ExpenseHomeActivity.class};
        for (int i = 0; i < views.length; i++) {
            // Scrolled to as a user does, each is seen whole and at least a touch target high.
            View view = home.findViewById(views[i]);
            // With immediate set to true, the enclosing scroll container jumps to the view instead
            // of animating. The idle then lets the new layout settle.
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
            Rect seen = new Rect();
            assertTrue(view.getGlobalVisibleRect(seen));
            // A visible rectangle with the view's full height means no part of the view is
            // clipped.
            assertEquals(view.getHeight(), seen.height());
            // The minimum touch target is 48 dp in pixels; for example, 96 pixels at a density of
            // 2.0.
            assertTrue(view.getHeight() >= 48 * home.getResources().getDisplayMetrics().density);
            view.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void shareOffersTextWithLink() {
        MainActivity home = startApp();
        shadowOf(home).clickMenuItem(R.id.menu_share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // Sharing goes through a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.milalio.android"));
    }

    @Test
    public void rateFallsBackToWebPageWithoutStore() throws Exception {
        MainActivity home = startApp();
        ShadowPackageManager packages = shadowOf(home.getPackageManager());
        // A made-up browser that answers https VIEW intents is the only handler registered, so the
        // web page is the one target that can open.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // With activity checking on, starting an intent that nothing handles throws
        // ActivityNotFoundException. The screen is expected to recover from that by opening the
        // https page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(home).clickMenuItem(R.id.menu_rate);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("https", page.getData().getScheme());
        assertTrue(page.getData().toString().endsWith("id=com.milalio.android"));
    }

    @Test
    public void profileEditStoresNameAndHapusClearsIt() {
        MainActivity home = startApp();
        shadowOf(home).clickMenuItem(R.id.menu_profil);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent edit = shadowOf(home).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, edit).setup().get();
        OnScreen.field(login, R.id.edit_admin).setText("Konter Jaya");
        login.findViewById(R.id.btn_save).performClick();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertEquals("Konter Jaya", text(again, R.id.textTitle));
        // A sales screen built with no intent still shows the new name. So the name is read from
        // storage, not only passed along in the intent.
        DaftarPenjualanHomeActivity sales = Robolectric.buildActivity(DaftarPenjualanHomeActivity.class).setup().get();
        assertEquals("Konter Jaya", text(sales, R.id.text1));

        shadowOf(again).clickMenuItem(R.id.menu_profil);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        MainActivity cleared = Robolectric.buildActivity(MainActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals("", text(cleared, R.id.textTitle));
    }

    @Test
    public void attentionShowsItsNotice() {
        MainActivity home = startApp();
        shadowOf(home).clickMenuItem(R.id.action_attention);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.attention_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backShowsExitDialogAndNoKeepsTheApp() {
        MainActivity home = startApp();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog uses the app's own layout, so its message and buttons are found by the
        // app's ids rather than AlertDialog's.
        assertEquals("Keluar aplikasi?", ((TextView) exit.findViewById(R.id.id_exit_message)).getText().toString());
        exit.findViewById(R.id.id_exit_neg_btm).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    /**
     * Depth-first search for the first Button whose text equals label exactly. Children are
     * searched in index order, and null is returned when nothing matches. contentEquals accepts
     * any CharSequence, so styled text still matches.
     */
    private static Button findButton(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void downloadedUpdateShowsRestartBarThatCompletesIt() {
        // The update state is set before startApp because the restart bar is expected as soon as
        // the home screen has started.
        UpdateManager.setUpdate(3, 11);
        MainActivity home = startApp();
        Button restart = findButton(home.getWindow().getDecorView(), "RESTART");
        assertNotNull(restart);
        restart.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(UpdateManager.isUpdateCompleted());
    }

    /** The consent forms showing, each in the app's own dialog. */
    private static List<FormView> consentFormsShown() {
        List<FormView> forms = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && content instanceof FormView) {
                forms.add((FormView) content);
            }
        }
        return forms;
    }

    @Test
    public void requiredConsentShowsTheFormUntilAnswered() {
        ConsentComponents.setConsentRequired(true);
        startApp();
        List<FormView> forms = consentFormsShown();
        assertFalse(forms.isEmpty());

        // Each form is answered with a click, idling after each one so that a dismissal done
        // through posted work has happened before the final check.
        for (FormView form : forms) {
            form.performClick();
            ShadowLooper.idleMainLooper();
        }

        assertTrue(consentFormsShown().isEmpty());
    }

    @Test
    public void closeActivityToggleGrowsItsContainerToItsHeightAcrossTheScreen() {
        CloseActivity activity = Robolectric.buildActivity(CloseActivity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        View toggle = new View(activity);
        root.addView(toggle, 96, 96);
        // A picture twice as high as wide, shown across the width.
        GradientDrawable picture = new GradientDrawable();
        // The picture is 10 wide and 20 high. With adjustViewBounds and full width, the
        // container's height is twice the root's width; for example, 640 pixels for a 320 pixel
        // root.
        picture.setSize(10, 20);
        ImageView container = new ImageView(activity);
        container.setAdjustViewBounds(true);
        container.setImageDrawable(picture);
        container.setVisibility(View.GONE);
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        activity.container = container;
        toggle.setOnClickListener(new ActivityClickListener(activity, 1));
        // Idling lets the new content be laid out, so root.getWidth() is the real width when the
        // expected height is computed.
        ShadowLooper.idleMainLooper();

        toggle.performClick();
        ResizeAnimation grow = (ResizeAnimation) container.getAnimation();
        assertEquals(2 * root.getWidth(), grow.height);
        // The duration is the target height in dp, truncated. For example, 640 pixels at density
        // 1.5 gives 426.67, which becomes 426 ms.
        assertEquals((long) (grow.height / activity.getResources().getDisplayMetrics().density), grow.getDuration());
    }
}
