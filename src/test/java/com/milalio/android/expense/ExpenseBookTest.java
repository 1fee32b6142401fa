/*
 * Drives the expense book as a user does: ExpenseHomeActivity's list, its add, edit and filter
 * screens, the row options and the reset menu. After each step it checks rows, status colours and
 * the Rp total. Entries are either added through ExpenseAddActivity or seeded directly into the
 * database opened with 0. follow builds the screen that the previous one started. backHome pauses
 * and resumes the home screen, after which the assertions expect the list to show the new data.
 * Dates are stored as yyyy-MM-dd and shown as dd-MM-yyyy.
 */
package com.milalio.android.expense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.milalio.android.OnScreen;
import com.milalio.android.R;

import database.DatabaseHelper;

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
public class ExpenseBookTest {
    /**
     * The colours the status text is expected in: blue for Income, red for Outcome.
     */
    private static final int BLUE = Color.rgb(51, 51, 255);
    private static final int RED = Color.rgb(240, 0, 0);

    private ActivityController<ExpenseHomeActivity> homeController;
    private ExpenseHomeActivity home;

    /** Opens the expense book the way the home screen's expense card does. */
    @Before
    public void openExpenseBook() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpenseHomeActivity.class);
        // CLEAR_TOP matches how the home screen's expense card opens this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeController = Robolectric.buildActivity(ExpenseHomeActivity.class, intent).setup();
        home = homeController.get();
    }

    private <T extends Activity> T follow(Activity from, Class<T> screen) {
        // Pops the intent that from started last, checks that it targets screen, and builds screen
        // from it so it receives the same extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private void backHome() {
        // Pausing and resuming is how the home screen is expected to pick up changes made on other
        // screens. Every write is followed by this before the list is read.
        homeController.pause().resume();
    }

    private void add(int statusButton, String amount, String name) {
        shadowOf(home).clickMenuItem(R.id.action_create);
        ExpenseAddActivity add = follow(home, ExpenseAddActivity.class);
        // A statusButton of 0 leaves the status unset, which is how the refusal test adds an entry
        // without one.
        if (statusButton != 0) {
            add.findViewById(statusButton).performClick();
        }
        OnScreen.field(add, R.id.edit_jumlah_jimpitan).setText(amount);
        OnScreen.field(add, R.id.edit_nama_jimpitan).setText(name);
        shadowOf(add).clickMenuItem(R.id.btn_add_expense);
        backHome();
    }

    private void seed(String status, String amount, String name, String date) {
        // Seeds a row with an explicit date so that ordering, editing and date-range filtering can
        // be checked. Amounts go in as strings.
        new DatabaseHelper(home, 0).getWritableDatabase().execSQL(
                "INSERT INTO transaksi (status, jumlah, keterangan, tanggal) VALUES (?, ?, ?, ?)",
                new Object[]{status, amount, name, date});
    }

    private ListView list() {
        return home.findViewById(R.id.list_kas);
    }

    private TextView row(int position, int field) {
        View view = OnScreen.row(list(), position);
        return view.findViewById(field);
    }

    private String shown(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 2024, 4, 7 is 7 May 2024 and shows as 07-05-2024.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tapRowAndChoose(int position, int option) {
        View view = OnScreen.row(list(), position);
        // The position doubles as the item id. The click opens the options dialog, and the given
        // option view in it is then clicked.
        list().performItemClick(view, position, position);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void filterMarch(boolean income, boolean outcome) {
        shadowOf(home).clickMenuItem(R.id.action_filter);
        ExpenseFilterActivity filter = follow(home, ExpenseFilterActivity.class);
        // Month 2 is March, so this range runs from 1 to 31 March 2024.
        pickDate(OnScreen.field(filter, R.id.edit_from), 2024, 2, 1);
        pickDate(OnScreen.field(filter, R.id.edit_to), 2024, 2, 31);
        if (income) {
            filter.findViewById(R.id.checkbox_income).performClick();
        }
        if (outcome) {
            filter.findViewById(R.id.checkbox_outcome).performClick();
        }
        filter.findViewById(R.id.btn_save).performClick();
        assertTrue(filter.isFinishing());
        backHome();
    }

    @Test
    public void addedIncomeAndExpenseShowColouredByStatusWithBalance() {
        add(R.id.radio_revenue, "50000", "Gaji");
        add(R.id.radio_expenditure, "15000", "Pulsa");

        assertEquals(2, list().getAdapter().getCount());
        // Pulsa, added second, is row 0: the newest entry comes first.
        assertEquals("Pulsa", row(0, R.id.text_description).getText().toString());
        assertEquals("Outcome", row(0, R.id.text_status).getText().toString());
        assertEquals(RED, row(0, R.id.text_status).getCurrentTextColor());
        assertEquals("Gaji", row(1, R.id.text_description).getText().toString());
        assertEquals("Income", row(1, R.id.text_status).getText().toString());
        assertEquals(BLUE, row(1, R.id.text_status).getCurrentTextColor());
        assertEquals("50.000", row(1, R.id.text_amount).getText().toString());
        // 50000 - 15000 = 35000, shown as Rp35.000. Row amounts use the dot separator but no Rp.
        assertEquals("Rp35.000", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void addingWithoutStatusIsRefused() {
        add(0, "50000", "Gaji");

        // Saving without a status shows the isi_dengan_benar toast and stores nothing.
        assertEquals(home.getString(R.string.isi_dengan_benar), ShadowToast.getTextOfLatestToast());
        assertEquals(0, list().getAdapter().getCount());
    }

    @Test
    public void editLoadsTheTappedEntryAndSavesStatusAmountAndDate() {
        seed("Income", "50000", "Gaji", "2024-03-01");
        backHome();

        tapRowAndChoose(0, R.id.option_edit);
        ExpenseEditActivity edit = follow(home, ExpenseEditActivity.class);
        assertTrue(((RadioButton) edit.findViewById(R.id.radio_revenue)).isChecked());
        EditText amount = OnScreen.field(edit, R.id.edit_jumlah_jimpitan);
        assertEquals("50000", amount.getText().toString());
        assertEquals("Gaji", ((EditText) edit.findViewById(R.id.edit_nama_jimpitan)).getText().toString());
        // The stored 2024-03-01 loads into the field as 01-03-2024.
        assertEquals("01-03-2024", ((EditText) edit.findViewById(R.id.edit_date_jimpitan)).getText().toString());

        edit.findViewById(R.id.radio_expenditure).performClick();
        amount.setText("45000");
        pickDate(OnScreen.field(edit, R.id.edit_date_jimpitan), 2024, 4, 7);
        shadowOf(edit).clickMenuItem(R.id.btn_add_expense);
        backHome();

        assertEquals("Outcome", row(0, R.id.text_status).getText().toString());
        assertEquals("45.000", row(0, R.id.text_amount).getText().toString());
        assertEquals("07-05-2024", row(0, R.id.text_date).getText().toString());
        // The only entry is now an outcome, so the total goes negative: 0 - 45000 shows as
        // Rp-45.000.
        assertEquals("Rp-45.000", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void editScreenRestoredWithoutItsEntryCloses() {
        // A restored process starts with no entry chosen on the home screen.
        ExpenseHomeActivity.selectedId = null;
        Intent intent = new Intent(home, ExpenseEditActivity.class);
        // With selectedId null, the edit screen has no entry to load and must finish during setup.
        assertTrue(Robolectric.buildActivity(ExpenseEditActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void deleteWithConfirmationRemovesTheEntry() {
        seed("Income", "50000", "Gaji", "2024-03-01");
        seed("Outcome", "15000", "Pulsa", "2024-03-02");
        backHome();

        // Row 0 is Pulsa. After it is deleted, only Gaji remains, and the total is its 50000.
        tapRowAndChoose(0, R.id.option_delete);
        confirm();

        assertEquals("list telah di hapus", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Gaji", row(0, R.id.text_description).getText().toString());
        assertEquals("Rp50.000", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void resetWithConfirmationEmptiesTheBook() {
        seed("Income", "50000", "Gaji", "2024-03-01");
        seed("Outcome", "15000", "Pulsa", "2024-03-02");
        backHome();

        shadowOf(home).clickMenuItem(R.id.action_reset);
        confirm();

        assertEquals(0, list().getAdapter().getCount());
        // An empty book hides the list rows and shows emptyText instead.
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyText).getVisibility());
        assertEquals("Rp0", shown(R.id.text_tota_filterl_semua_arisan));
    }

    @Test
    public void filterShowsIncomeExpensesOrBothWithinTheRangeUntilARefresh() throws Exception {
        // The dates sit on both sides of March and on its first and last day. This shows the range
        // includes both ends and excludes 28 February and 1 April.
        seed("Income", "1000", "Gaji Februari", "2024-02-28");
        seed("Income", "2000", "Gaji Maret", "2024-03-01");
        seed("Outcome", "3000", "Belanja Maret", "2024-03-31");
        seed("Outcome", "4000", "Belanja April", "2024-04-01");

        filterMarch(true, false);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Gaji Maret", row(0, R.id.text_description).getText().toString());
        assertEquals("Rp2.000", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals("01-03-2024 - 31-03-2024", shown(R.id.text_filter));

        filterMarch(false, true);
        assertEquals(1, list().getAdapter().getCount());
        assertEquals("Belanja Maret", row(0, R.id.text_description).getText().toString());
        assertEquals("Rp3.000", shown(R.id.text_tota_filterl_semua_arisan));

        filterMarch(true, true);
        assertEquals(2, list().getAdapter().getCount());
        assertEquals("Belanja Maret", row(0, R.id.text_description).getText().toString());
        assertEquals("Gaji Maret", row(1, R.id.text_description).getText().toString());
        // With both boxes checked, the March rows give 2000 - 3000 = -1000.
        assertEquals("Rp-1.000", shown(R.id.text_tota_filterl_semua_arisan));

        // A refresh drops the filter: 1000 + 2000 - 3000 - 4000 = -4000, and the header returns to
        // Data Keuangan.
        OnScreen.pullToRefresh(home, R.id.swipe_refresh);
        assertEquals(4, list().getAdapter().getCount());
        assertEquals("Rp-4.000", shown(R.id.text_tota_filterl_semua_arisan));
        assertEquals("Data Keuangan", shown(R.id.text_filter));
    }
}
