/*
 * Holds the DbRoomAxis data access and a set of tint lookups in one class, and which part works
 * depends on the constructor. Built with a DatabaseAxis, the six Object fields hold the database,
 * an insertion adapter, the delete and update adapters and two delete statements, and loadAll
 * reads every row into AxisEntity objects. Built with no arguments, the same fields hold int
 * arrays of drawable ids that resolveTint scans with containsValue to choose a ColorStateList.
 * createButtonTint and applyTintMode are static and need neither instance.
 */
package app.pricelist;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.appcompat.widget.r3_2;

import com.milalio.android.R;
import com.milalio.android.other.konter.axis.DatabaseAxis;

import java.util.ArrayList;

import insertion.EntityInsertionAdapter;

import dbutil.CursorUtil;
import dbutil.DbUtil;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

public final class DbRoomAxisDao {

    /**
     * Typed as Object so each constructor can store a different kind of value. loadAll casts
     * database to RoomDatabase, and resolveTint casts insertAdapter, deleteByIdQuery and
     * deleteAllQuery to int[], so each method needs the matching constructor.
     */
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object updateAdapter;
    public final Object deleteByIdQuery;
    public final Object deleteAllQuery;

    // Without a database the fields hold the drawable id groups used by resolveTint.
    public DbRoomAxisDao() {
        database = new int[]{
                2131230836,
                2131230834,
                2131230760
        };

        // Ids in this group make resolveTint return r3_2.d with R.attr.colorControlNormal; the
        // deleteByIdQuery group maps to R.color.abc_tint_default and the deleteAllQuery group to
        // R.color.abc_tint_btn_checkable.
        insertAdapter = new int[]{
                2131230784,
                R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha
        };

        deleteAdapter = new int[]{
                2131230833,
                2131230835,
                2131230777,
                R.drawable.abc_text_cursor_material,
                2131230830,
                2131230831,
                2131230832
        };

        updateAdapter = new int[]{
                2131230809,
                R.drawable.abc_cab_background_internal_bg,
                2131230808
        };

        deleteByIdQuery = new int[]{
                R.drawable.abc_tab_indicator_material,
                R.drawable.abc_textfield_search_material
        };

        deleteAllQuery = new int[]{
                R.drawable.abc_btn_check_material,
                R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim,
                R.drawable.abc_btn_radio_material_anim
        };
    }

    /**
     * Linear scan that stops at the first match; an empty array gives false, and a null array
     * throws NullPointerException from the enhanced for loop.
     */
    public static boolean containsValue(int[] values, int value) {
        for (int num : values) {
            if (num == value) return true;
        }
        return false;
    }

    /**
     * Builds four entries in which states[i] pairs with colors[i]: the button colour, then the
     * highlight over tintColor twice, then tintColor itself last. A ColorStateList returns the
     * colour of the first state set that matches, so this order decides which colour wins.
     */
    public static ColorStateList createButtonTint(Context context, int tintColor) {
        int[][] states = new int[4][];
        int highlightColor = r3_2.c(context, R.attr.colorControlHighlight);
        int buttonColor = r3_2.b(context, R.attr.colorButtonNormal);

        states[0] = r3_2.b;
        states[1] = r3_2.d;

        // compositeColors lays highlightColor in front of tintColor. With tintColor 0, as the
        // borderless button passes, the background is fully transparent and the result is
        // highlightColor unchanged.
        int colorBlend = ColorUtils.compositeColors(highlightColor, tintColor);
        states[2] = r3_2.c_3;

        int colorBlend2 = ColorUtils.compositeColors(highlightColor, tintColor);
        states[3] = r3_2.f;

        int[] colors = new int[]{buttonColor, colorBlend, colorBlend2, tintColor};

        return new ColorStateList(states, colors);
    }

    /**
     * The mutate call keeps the colour filter off drawables that share the same constant state; a
     * null mode falls back to SRC_IN.
     */
    public static void applyTintMode(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (mode == null) mode = PorterDuff.Mode.SRC_IN;

        drawable.mutate().setColorFilter(AppCompatDrawableManager.getPorterDuffColorFilter(color, mode));
    }

    /**
     * Rows whose nama matches GLOB '[A-Za-z]*' sort first, then all rows sort by name; for example
     * names "A1" and "b" come before "12".
     */
    public final ArrayList loadAll() {
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM DbRoomAxis ORDER BY nama GLOB '[A-Za-z]*' DESC, nama", 0);
        RoomDatabase database = (RoomDatabase) this.database;
        database.assertNotSuspendingTransaction();

        Cursor cursor = DbUtil.query(database, roomQuery);

        try {
            // Each index is found by column name, and the lookup throws if the column is absent,
            // so a table without one of these five columns fails before any row is read.
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexName = CursorUtil.getColumnIndexOrThrow(cursor, "nama");
            int columnIndexAddress = CursorUtil.getColumnIndexOrThrow(cursor, "alamat");
            int columnIndexRemarks = CursorUtil.getColumnIndexOrThrow(cursor, "keterangan");
            int columnIndexExtraDescription = CursorUtil.getColumnIndexOrThrow(cursor, "deskripsitambahan");

            // Sized from the row count; an empty table gives an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                AxisEntity entity = new AxisEntity();

                entity.id = cursor.getInt(columnIndexId);
                entity.nama = cursor.isNull(columnIndexName) ? null : cursor.getString(columnIndexName);
                entity.alamat = cursor.isNull(columnIndexAddress) ? null : cursor.getString(columnIndexAddress);
                entity.keterangan = cursor.isNull(columnIndexRemarks) ? null : cursor.getString(columnIndexRemarks);
                entity.deskripsiTambahan = cursor.isNull(columnIndexExtraDescription) ? null : cursor.getString(columnIndexExtraDescription);

                list.add(entity);
            }

            return list;
        } finally {
            // Runs on success and on exception alike, closing the cursor and releasing the query
            // acquired above.
            cursor.close();
            roomQuery.release();
        }
    }

    /**
     * Tests single ids first and the int[] groups after, returning the first match, so an id
     * listed in two places gets the earlier branch; an unknown id gives null.
     */
    public final ColorStateList resolveTint(Context context, int resourceId) {
        if (resourceId == R.drawable.abc_edit_text_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resourceId == 2131230826) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resourceId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            // colors[1] is always R.attr.colorControlActivated. colors[0] and colors[2] come from
            // the theme's colorSwitchThumbNormal list when it is stateful (its colour for
            // states[0], falling back to 0, then its default colour); otherwise they come from
            // r3_2.b and r3_2.c.
            ColorStateList sourceThemeColorStateList = r3_2.d(context, R.attr.colorSwitchThumbNormal);

            if (sourceThemeColorStateList != null && sourceThemeColorStateList.isStateful()) {
                states[0] = r3_2.b;
                colors[0] = sourceThemeColorStateList.getColorForState(states[0], 0);
                states[1] = r3_2.e;
                colors[1] = r3_2.c(context, R.attr.colorControlActivated);
                states[2] = r3_2.f;
                colors[2] = sourceThemeColorStateList.getDefaultColor();
            } else {
                states[0] = r3_2.b;
                colors[0] = r3_2.b(context, R.attr.colorSwitchThumbNormal);
                states[1] = r3_2.e;
                colors[1] = r3_2.c(context, R.attr.colorControlActivated);
                states[2] = r3_2.f;
                colors[2] = r3_2.c(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(states, colors);
        } else if (resourceId == R.drawable.abc_btn_default_mtrl_shape) {
            // The three button drawables differ only in the tint given to createButtonTint:
            // colorButtonNormal here, 0 for the borderless button and colorAccent for the coloured
            // one.
            return createButtonTint(context, r3_2.c(context, R.attr.colorButtonNormal));
        } else if (resourceId == R.drawable.abc_btn_borderless_material) {
            return createButtonTint(context, 0);
        } else if (resourceId == R.drawable.abc_btn_colored_material) {
            return createButtonTint(context, r3_2.c(context, R.attr.colorAccent));
        } else if (resourceId == 2131230821 || resourceId == R.drawable.abc_spinner_textfield_background_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_spinner);
        } else if (containsValue((int[]) insertAdapter, resourceId)) {
            return r3_2.d(context, R.attr.colorControlNormal);
        } else if (containsValue((int[]) deleteByIdQuery, resourceId)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_default);
        } else if (containsValue((int[]) deleteAllQuery, resourceId)) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (resourceId == R.drawable.abc_seekbar_thumb_material) {
            return ContextCompat.getColorStateList(context, R.color.abc_tint_seek_thumb);
        }

        return null;
    }

    /**
     * The kinds choose the SQL in the adapter classes. DbRoomAxisEntityAdapter kind 0 deletes by
     * id and kind 1 updates; DbRoomAxisDeleteQuery kind 0 deletes by id and kind 1 deletes all
     * rows.
     */
    public DbRoomAxisDao(DatabaseAxis databaseAxis) {
        this.database = databaseAxis;
        this.insertAdapter = new EntityInsertionAdapter(this, databaseAxis, 7);
        this.deleteAdapter = new DbRoomAxisEntityAdapter(databaseAxis, 0);
        this.updateAdapter = new DbRoomAxisEntityAdapter(databaseAxis, 1);
        this.deleteByIdQuery = new DbRoomAxisDeleteQuery(databaseAxis, 0);
        this.deleteAllQuery = new DbRoomAxisDeleteQuery(databaseAxis, 1);
    }
}
