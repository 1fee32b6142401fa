/*
 * Shared Robolectric tests for a price-list screen. Each test seeds the screen's database through
 * store, opens the list, and drives it as a user would through menus, taps, dialogs and the
 * content resolver. It then checks both the stored rows and the names shown. Subclasses supply the
 * two activity classes, the storage access and the notice title. The helpers assume an order: open
 * runs before recycler, shown, search or started, and the request that started returns is what
 * openEditor and finishEditor consume.
 */
package app.pricelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.milalio.android.OnScreen;
import com.milalio.android.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The jobs every price-list screen offers, run through one screen (its subclass names it): the
 * list opened with the home screen's Intent, its search box, the editor, the menu and CSV files.
 */
public abstract class PriceListJobs {
    /**
     * Kept so that a test can recreate or tear down the same screen; after recreate, list must be
     * read again from the controller.
     */
    protected ActivityController<? extends Activity> controller;
    protected Activity list;

    protected abstract Class<? extends Activity> listScreen();

    protected abstract Class<? extends Activity> editor();

    /** Stores rows (nama, alamat, keterangan, deskripsitambahan) in the screen's database file. */
    protected abstract void store(String[]... rows);

    /** The rows the open screen's database holds, as "nama|alamat|keterangan|deskripsitambahan". */
    protected abstract List<String> stored();

    protected abstract String noticeTitle();

    protected void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listScreen());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // setup takes the activity through create, start and resume, so the list and any
        // first-start dialog exist when open returns.
        controller = Robolectric.buildActivity(listScreen(), intent).setup();
        list = controller.get();
    }

    /** The list as laid out in the screen's window, the rows a user sees. */
    protected RecyclerView recycler() {
        // Runs posted main-thread work first, so the adapter and layout reflect the latest data
        // before the view is read.
        ShadowLooper.idleMainLooper();
        return list.findViewById(R.id.recyclerViewID);
    }

    /** The names the list shows, top to bottom, scrolled through as a user does. */
    protected List<String> shown() {
        RecyclerView view = recycler();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            // Only laid-out rows have view holders, so each position is scrolled into view and the
            // looper idled before its holder is read; an off-screen position would otherwise give
            // a null holder.
            view.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            names.add(((TextView) view.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.namaID)).getText().toString());
        }
        // Scrolls back so that later getChildAt(0) calls in a test see the first row.
        view.scrollToPosition(0);
        return names;
    }

    protected EditText search() {
        return list.findViewById(R.id.editTextSearch);
    }

    /** Follows the screen the list started for a result, checks it, and opens it. */
    protected ShadowActivity.IntentForResult started(int requestCode) {
        // Takes the oldest start-for-result not yet consumed; a test expecting no further start
        // checks that the next one is null.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(requestCode, next.requestCode);
        return next;
    }

    protected Activity openEditor(ShadowActivity.IntentForResult request) {
        // Checks that the request targets the subclass's editor, then builds it from that same
        // intent so its extras reach the editor.
        assertEquals(editor().getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(editor(), request.intent).setup().get();
    }

    protected void type(Activity screen, String... fields) {
        // The n-th argument goes to the n-th id here; passing fewer leaves the later fields
        // untouched, as type(editor, "Nokia") does in the add test.
        int[] ids = {R.id.aiAddressID, R.id.aiCodeID, R.id.aiExtraInfoID, R.id.aiExtraInfoIDstok};
        for (int i = 0; i < fields.length; i++) {
            OnScreen.field(screen, ids[i]).setText(fields[i]);
        }
    }

    /** Picks a menu item of the editor and hands its result back to the list. */
    protected void finishEditor(Activity editor, int item, ShadowActivity.IntentForResult request) {
        shadowOf(editor).clickMenuItem(item);
        assertTrue(editor.isFinishing());
        // The result is handed over by hand because Robolectric does not deliver one activity's
        // result to another; the editor must already be finishing.
        shadowOf(list).receiveResult(request.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    protected void pressOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that the button's click handler, and whatever it posts, has run before the test
        // goes on.
        ShadowLooper.idleMainLooper();
    }

    /** A document the user picks in the system's file screen. */
    protected Uri picked(String name) {
        // Only a key for the shadow content resolver: a test registers a stream under this Uri and
        // returns the same Uri as the picker's result.
        return Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + name);
    }

    @Test
    public void listsTheStoredRowsByName() {
        // Stored in reverse name order, so the list's sorting is what puts Nokia first.
        store(new String[]{"Xiaomi", "1.500.000", "12x", "baru"}, new String[]{"Nokia", "900.000", "6x", "bekas"});
        open();

        assertEquals(Arrays.asList("Nokia", "Xiaomi"), shown());
        View row = recycler().getChildAt(0);
        // The price and the two other columns of the top row must come from the same stored row as
        // its name.
        assertEquals("900.000", ((TextView) row.findViewById(R.id.harga)).getText().toString());
        assertEquals("6x", ((TextView) row.findViewById(R.id.harga1)).getText().toString());
        assertEquals("bekas", ((TextView) row.findViewById(R.id.harga12)).getText().toString());
    }

    @Test
    public void typingEnterAndClearFilterTheListByName() {
        store(new String[]{"Nokia 3310", "1", "a", "b"}, new String[]{"Xiaomi", "2", "c", "d"}, new String[]{"nokia 105", "3", "e", "f"});
        open();

        // The filter ignores case: "nokia" matches "Nokia 3310" and "nokia 105", giving 2 rows and
        // leaving out Xiaomi.
        search().setText("nokia");
        assertEquals(2, shown().size());
        assertFalse(shown().contains("Xiaomi"));

        store(new String[]{"Nokia C1", "4", "g", "h"});
        // Enter reruns the search against the database, so the row stored after typing is counted:
        // 3 of the 4 names now contain nokia.
        assertTrue(search().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertEquals(3, shown().size());
        assertTrue(shown().contains("Nokia C1"));

        list.findViewById(R.id.imageButtonClearText).performClick();
        assertEquals("", search().getText().toString());
        // Clearing also drops the filter text, so all 4 stored rows show.
        assertEquals(4, shown().size());
    }

    @Test
    public void addSavesTheFilledRowAndRefusesAnEmptyName() {
        open();
        shadowOf(list).clickMenuItem(R.id.menu_add);
        // Request code 100 with action extra 0 marks an add; tapping a row starts 101 instead.
        ShadowActivity.IntentForResult request = started(100);
        assertEquals(0, request.intent.getIntExtra("action", -1));
        Activity editor = openEditor(request);

        type(editor, "", "900.000", "6x", "bekas");
        // With the name empty, the editor stays open, shows the toast, tints the name field's
        // background and stores nothing.
        shadowOf(editor).clickMenuItem(R.id.menu_add_backup_restore);
        assertEquals("isi semua kolom", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        View name = editor.findViewById(R.id.aiAddressID);
        assertEquals(editor.getResources().getColor(R.color.blue_grey_50), ((ColorDrawable) name.getBackground()).getColor());
        assertEquals(0, stored().size());

        // Only the name is retyped; the other three fields keep their earlier text.
        type(editor, "Nokia");
        finishEditor(editor, R.id.menu_add_backup_restore, request);

        assertEquals(Arrays.asList("Nokia|900.000|6x|bekas"), stored());
        assertEquals(Arrays.asList("Nokia"), shown());
    }

    @Test
    public void tappingARowEditsItInTheEditor() {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"});
        open();
        recycler().getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = started(101);
        Activity editor = openEditor(request);
        // The editor opens filled from the tapped row, checked here through the price field.
        assertEquals("900.000", ((EditText) editor.findViewById(R.id.aiCodeID)).getText().toString());

        type(editor, "Nokia 3310", "850.000", "3x", "baru");
        finishEditor(editor, R.id.menu_add_backup_restore, request);

        assertEquals(Arrays.asList("Nokia 3310|850.000|3x|baru"), stored());
        assertEquals(Arrays.asList("Nokia 3310"), shown());
    }

    @Test
    public void aSecondTapBeforeTheListIsLaidOutAgainOpensNoSecondEditor() {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"});
        open();
        View row = recycler().getChildAt(0);
        row.performClick();
        row.performClick();
        started(101);
        // Two taps before any relayout must start exactly one editor: started consumed the first,
        // and no second is pending.
        assertNull(shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void deleteInTheEditorRemovesTheRow() {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"}, new String[]{"Xiaomi", "1", "2", "3"});
        open();
        recycler().getChildAt(0).performClick();
        ShadowActivity.IntentForResult request = started(101);

        // Delete removes only the tapped top row, which is Nokia because the list is sorted by
        // name.
        finishEditor(openEditor(request), R.id.menu_delete_backup_restore, request);

        assertEquals(Arrays.asList("Xiaomi|1|2|3"), stored());
        assertEquals(Arrays.asList("Xiaomi"), shown());
    }

    @Test
    public void clearEmptiesTheListAndShowsTheEmptyText() {
        store(new String[]{"Nokia", "1", "2", "3"}, new String[]{"Xiaomi", "1", "2", "3"});
        open();

        shadowOf(list).clickMenuItem(R.id.menu_clear);

        assertEquals(0, stored().size());
        // Clearing empties both the database and the adapter, and swaps the list view for the
        // empty text.
        assertEquals(0, recycler().getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerViewID).getVisibility());
    }

    @Test
    public void exportWritesEveryRowAsCsvToThePickedDocument() throws Exception {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"}, new String[]{"Xiaomi", "1.500.000", "12x", "baru"});
        open();
        // The search narrows the list, but the export still writes both stored rows.
        search().setText("Xiaomi");

        shadowOf(list).clickMenuItem(R.id.menu_export);
        pressOk();
        // Request 103 is export, with ACTION_CREATE_DOCUMENT; import uses 102, with
        // ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult request = started(103);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("text/*", request.intent.getType());
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        shadowOf(list.getContentResolver()).registerOutputStream(picked("harga.csv"), document);
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked("harga.csv")));

        // Every field is double-quoted, and each row ends with a newline, in name order.
        assertEquals("\"Nokia\",\"900.000\",\"6x\",\"bekas\"\n\"Xiaomi\",\"1.500.000\",\"12x\",\"baru\"\n",
                document.toString(StandardCharsets.UTF_8));
        assertEquals("sukses di ekspor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportThatCannotBeWrittenSaysItFailed() {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"});
        open();
        shadowOf(list).clickMenuItem(R.id.menu_export);
        pressOk();
        ShadowActivity.IntentForResult request = started(103);
        // A stream that throws on its first byte makes the write fail, so the failure toast must
        // show.
        shadowOf(list.getContentResolver()).registerOutputStream(picked("harga.csv"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("No space left on device");
            }
        });
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked("harga.csv")));

        assertEquals("gagal di ekspor", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importAddsTheRowsOfThePickedCsvFile() throws Exception {
        store(new String[]{"Nokia", "900.000", "6x", "bekas"});
        open();

        shadowOf(list).clickMenuItem(R.id.menu_import);
        pressOk();
        ShadowActivity.IntentForResult request = started(102);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // Three lines: a full row, a two-field row, and a quoted name holding a comma followed by
        // only two more fields. The expected result keeps the comma inside the name, stores the
        // three-field line with its fourth column null, and drops the two-field line.
        String csv = "Xiaomi,1.500.000,12x,baru\nSamsung,1\n\"Oppo, A5\",2.000.000,10x\n";
        shadowOf(list.getContentResolver()).registerInputStream(picked("harga.csv"), new ByteArrayInputStream(csv.getBytes(StandardCharsets.UTF_8)));
        shadowOf(list).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked("harga.csv")));

        // The expected order is by name, not by insertion or file order, so Oppo lands between
        // Nokia and Xiaomi.
        assertEquals(Arrays.asList("Nokia|900.000|6x|bekas", "Oppo, A5|2.000.000|10x|null", "Xiaomi|1.500.000|12x|baru"), stored());
        assertEquals(Arrays.asList("Nokia", "Oppo, A5", "Xiaomi"), shown());
    }

    @Test
    public void clearStillWorksAfterTheScreenIsRecreated() {
        open();
        shadowOf(list).clickMenuItem(R.id.menu_clear);
        controller.recreate();
        // The recreated instance replaces list; its clear menu must still empty a row stored after
        // the recreate.
        list = controller.get();
        store(new String[]{"Nokia", "900.000", "6x", "bekas"});

        shadowOf(list).clickMenuItem(R.id.menu_clear);
        assertEquals(0, stored().size());
    }

    @Test
    public void firstStartNoticeShowsOnlyOnce() {
        open();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        assertEquals(noticeTitle(), ((TextView) notice.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        pressOk();
        assertFalse(notice.isShowing());
        // The screen is fully destroyed and the dialog shadow reset, so a dialog on the second
        // open could only be new; none appears, so the dismissal was remembered.
        controller.pause().stop().destroy();

        ShadowDialog.reset();
        open();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
