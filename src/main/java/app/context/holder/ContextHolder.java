package app.context.holder;

import android.app.Activity;
import android.content.Context;

import callback.ItemListener;

import com.google.android.gms.ads.MobileAds;

import room.RoomDatabase;

/**
 * Entry points shared by the screens.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    /** Starts the ads SDK for the activity. */
    public static void initAds(Activity activity) {
        MobileAds.a(activity, new ItemListener() {
        });
    }

    /**
     * Starts building the database of the given class, stored in the app's databases folder
     * under name.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class klass, String name) {
        // A name made only of spaces fails too, because trim leaves it empty. Null is checked
        // first, so trim never sees it.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder(context, klass, name);
    }
}
