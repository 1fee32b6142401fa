/*
 * Tests the sales book screens under Robolectric. Each test opens the home list activity fresh. It
 * reaches the add, edit and filter screens by following the intent the home screen started, then
 * acts on them through menu items, clicks and dialogs. Rows are either typed into the add screen
 * or written straight into the transaksi table. The home screen is then paused and resumed, and
 * the tests rely on that to show the new rows. Checks read the list adapter, the row views, the
 * total text and the empty marker. Dialog steps take the latest shown dialog and idle the main
 * looper so posted work has run before the checks.
 */
package com.milalio.android.jualbeli.sell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.milalio.android.OnScreen;
import com.milalio.android.R;

import ads.BannerAdView;

import database.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalesBookTest {
    /**
     * Kept so backHome can run the home activity's lifecycle again after another screen has been
     * used.
     */
    private ActivityController<DaftarPenjualanHomeActivity> homeController;
    private DaftarPenjualanHomeActivity home;

    /** Opens the sales book the way the home screen's sales card does. */
    @Before
    public void openSalesBook() {
        // The intent carries FLAG_ACTIVITY_CLEAR_TOP, and setup() takes the activity through
        // create, start and resume before any test step runs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DaftarPenjualanHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeController = Robolectric.buildActivity(DaftarPenjualanHomeActivity.class, intent).setup();
        home = homeController.get();
    }

    /**
     * Takes the next started intent from the shadow, which removes it, so each started screen can
     * be followed only once. The class name is checked before building, so a wrong target fails on
     * the assert rather than later. The screen is built from that same intent, so any extras it
     * carries reach the new activity.
     */
    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * The add and edit screens are never finished here, so pausing and resuming the home activity
     * stands in for coming back to it.
     */
    private void backHome() {
        homeController.pause().resume();
    }

    /**
     * With pickStatus false no status radio is chosen, which is the case the refusal test needs.
     * The home screen is resumed even when saving was refused.
     */
    private void add(String amount, String name, boolean pickStatus) {
        shadowOf(home).clickMenuItem(R.id.action_create);
        DaftarPenjualanAddActivity add = follow(home, DaftarPenjualanAddActivity.class);
        if (pickStatus) {
            add.findViewById(R.id.radio_expenditure).performClick();
        }
        OnScreen.field(add, R.id.edit_jumlah_jimpitan).setText(amount);
        OnScreen.field(add, R.id.edit_nama_jimpitan).setText(name);
        shadowOf(add).clickMenuItem(R.id.btn_add_expense);
        backHome();
    }

    /**
     * Skips the add screen and writes through DatabaseHelper with version 2. Every seeded row gets
     * status 'Outcome' and a yyyy-MM-dd date, which the screens show as dd-MM-yyyy, so 2024-03-01
     * appears as 01-03-2024.
     */
    private void seed(String amount, String name, String date) {
        new DatabaseHelper(home, 2).getWritableDatabase().execSQL(
                "INSERT INTO transaksi (status, jumlah, keterangan, tanggal) VALUES ('Outcome', ?, ?, ?)",
                new Object[]{amount, name, date});
    }

    private ListView list() {
        return home.findViewById(R.id.list_kas);
    }

    /**
     * OnScreen.row supplies the row view at that position, and field is the id of a TextView
     * inside it.
     */
    private String row(int position, int field) {
        View view = OnScreen.row(list(), position);
        return ((TextView) view.findViewById(field)).getText().toString();
    }

    private String shown(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The month is zero-based, as DatePicker's is, so (2024, 4, 7) shows 07-05-2024. The looper is
     * idled so the date listener has written the field before anything reads it.
     */
    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The item id passed equals the position. The option is a view id inside the choice dialog
     * that the click opens.
     */
    private void tapRowAndChoose(int position, int option) {
        View view = OnScreen.row(list(), position);
        list().performItemClick(view, position, position);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(option).performClick();
    }

    /**
     * The confirmation is expected to be an androidx AlertDialog. Idling lets the delete or reset
     * and the list reload finish before the asserts.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addedEntriesShowNewestFirstWithDatesAndTotal() {
        // The second add is expected at row 0, newest first. Amounts use dot grouping, so 2500
        // shows as 2.500, and the total 15000 + 2500 shows as Rp17.500.
        add("15000", "Pulsa 10k", true);
        add("2500", "Kuota", true);

        // Today is formatted in UTC as dd-MM-yyyy, so the check expects the saved date to be the
        // UTC calendar day.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String today = format.format(new Date());
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Kuota", row(0, R.id.text_description));
        assertEquals("2.500", row(0, R.id.text_amount));
        assertEquals(today, row(0, R.id.text_date));
        assertEquals("Pulsa 10k", row(1, R.id.text_description));
        assertEquals("15.000", row(1, R.id.text_amount));
        assertEquals("Rp17.500", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals(View.GONE, home.findViewById(R.id.emptyText).getVisibility());
        // The banner is expected as the advert container's first child, built with the ad unit id
        // from resources.
        BannerAdView banner = (BannerAdView) ((FrameLayout) home.findViewById(R.id.advertContainer)).getChildAt(0);
        assertEquals(home.getString(R.string.banner_ad_unit_id), banner.adUnitId);
    }

    @Test
    public void addingWithoutStatusIsRefused() {
        add("15000", "Pulsa 10k", false);

        // Saving without a status shows this toast and adds nothing, so the empty marker stays
        // visible.
        assertEquals(home.getString(R.string.isi_dengan_benar), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyText).getVisibility());
    }

    @Test
    public void editLoadsTheTappedEntryAndSavesAmountAndPickedDate() {
        // Seeded as 2024-03-01 and expected in the edit date field as 01-03-2024.
        seed("15000", "Pulsa 10k", "2024-03-01");
        backHome();

        tapRowAndChoose(0, R.id.option_edit);
        DaftarPenjualanEditActivity edit = follow(home, DaftarPenjualanEditActivity.class);
        EditText amount = OnScreen.field(edit, R.id.edit_jumlah_jimpitan);
        assertEquals("15000", amount.getText().toString());
        assertEquals("Pulsa 10k", ((EditText) edit.findViewById(R.id.edit_nama_jimpitan)).getText().toString());
        assertEquals("01-03-2024", ((EditText) edit.findViewById(R.id.edit_date_jimpitan)).getText().toString());

        amount.setText("20000");
        // Month 4 is May, so the field should read 07-05-2024 and the saved row should show the
        // same date.
        pickDate(OnScreen.field(edit, R.id.edit_date_jimpitan), 2024, 4, 7);
        assertEquals("07-05-2024", ((EditText) edit.findViewById(R.id.edit_date_jimpitan)).getText().toString());
        shadowOf(edit).clickMenuItem(R.id.btn_add_expense);
        backHome();

        assertEquals("20.000", row(0, R.id.text_amount));
        assertEquals("07-05-2024", row(0, R.id.text_date));
        assertEquals("Rp20.000", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void deleteWithConfirmationRemovesTheEntry() {
        seed("15000", "Pulsa 10k", "2024-03-01");
        seed("2500", "Kuota", "2024-03-02");
        backHome();

        // Row 0 is Kuota because its date, 2024-03-02, is newer. Deleting it leaves Pulsa 10k and
        // a total of Rp15.000.
        tapRowAndChoose(0, R.id.option_delete);
        confirm();

        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Pulsa 10k", row(0, R.id.text_description));
        assertEquals("Rp15.000", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void resetWithConfirmationEmptiesTheList() {
        seed("15000", "Pulsa 10k", "2024-03-01");
        seed("2500", "Kuota", "2024-03-02");
        backHome();

        shadowOf(home).clickMenuItem(R.id.action_reset);
        confirm();

        assertEquals(0, list().getAdapter().getCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyText).getVisibility());
        assertEquals("Rp0", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void dateFilterShowsOnlyEntriesInRangeOnceThenAll() throws Exception {
        // The four dates sit on both sides of March. Picking month 2 (March) from day 1 to day 31
        // keeps 2024-03-01 and 2024-03-31, so both ends count. The total is 2000 + 3000 = Rp5.000,
        // and Maret akhir comes first as the newer entry.
        seed("1000", "Februari", "2024-02-28");
        seed("2000", "Maret awal", "2024-03-01");
        seed("3000", "Maret akhir", "2024-03-31");
        seed("4000", "April", "2024-04-01");
        backHome();

        shadowOf(home).clickMenuItem(R.id.action_filter);
        DaftarPenjualanFilterActivity filter = follow(home, DaftarPenjualanFilterActivity.class);
        pickDate(OnScreen.field(filter, R.id.edit_from), 2024, 2, 1);
        pickDate(OnScreen.field(filter, R.id.edit_to), 2024, 2, 31);
        filter.findViewById(R.id.checkbox_outcome).performClick();
        filter.findViewById(R.id.btn_save).performClick();
        assertTrue(filter.isFinishing());
        backHome();

        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Maret akhir", row(0, R.id.text_description));
        assertEquals("Maret awal", row(1, R.id.text_description));
        assertEquals("Rp5.000", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals("01-03-2024 - 31-03-2024", shown(R.id.text_filter));

        // Refreshing drops the filter: all four rows return, the total is 1000 + 2000 + 3000 +
        // 4000 = Rp10.000 and the header goes back to its default text.
        OnScreen.pullToRefresh(home, R.id.swipe_refresh);
        assertEquals(4, list().getAdapter().getCount());
        assertEquals("Rp10.000", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals("Data Penjualan", shown(R.id.text_filter));
    }

    @Test
    public void filterWithBoxUncheckedShowsEntriesInRangeAndCloses() {
        seed("1000", "Februari", "2024-02-28");
        seed("2000", "Maret", "2024-03-01");
        backHome();

        shadowOf(home).clickMenuItem(R.id.action_filter);
        DaftarPenjualanFilterActivity filter = follow(home, DaftarPenjualanFilterActivity.class);
        pickDate(OnScreen.field(filter, R.id.edit_from), 2024, 2, 1);
        pickDate(OnScreen.field(filter, R.id.edit_to), 2024, 2, 31);
        filter.findViewById(R.id.btn_save).performClick();
        assertTrue(filter.isFinishing());
        backHome();

        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Maret", row(0, R.id.text_description));
        assertEquals("Rp2.000", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals("01-03-2024 - 31-03-2024", shown(R.id.text_filter));
    }

    @Test
    public void editScreenRestoredWithoutItsEntryCloses() {
        // A restored process starts with no entry chosen on the home screen.
        DaftarPenjualanHomeActivity.selectedId = null;
        // With no entry chosen and no extras, the edit screen finishes itself during setup, which
        // isFinishing reports.
        Intent intent = new Intent(home, DaftarPenjualanEditActivity.class);
        assertTrue(Robolectric.buildActivity(DaftarPenjualanEditActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void filterWithoutDatesIsRefusedAndStaysOpen() {
        // The outcome box is checked but no dates are picked. The toast text is compared as a
        // literal rather than a resource, and the filter screen must stay open.
        shadowOf(home).clickMenuItem(R.id.action_filter);
        DaftarPenjualanFilterActivity filter = follow(home, DaftarPenjualanFilterActivity.class);
        filter.findViewById(R.id.checkbox_outcome).performClick();
        filter.findViewById(R.id.btn_save).performClick();

        assertEquals("isi data dengan benar", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());
    }

    @Test
    public void swipeToRefreshReloadsTheList() throws Exception {
        // No backHome after seeding, so only the swipe refresh can make the row appear.
        seed("15000", "Pulsa 10k", "2024-03-01");
        OnScreen.pullToRefresh(home, R.id.swipe_refresh);

        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Pulsa 10k", row(0, R.id.text_description));
        assertEquals("Rp15.000", shown(R.id.text_tota_filterl_semua_arisan));
    }
}
