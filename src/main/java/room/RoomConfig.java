package room;

import android.content.Context;

import app.database.OpenHelperFactory;

/**
 * What a database builder hands to the generated database: where the file is, how to open it, and
 * whether queries may run on the main thread.
 */
public final class RoomConfig {
    public final Context context;
    public final String name;
    public final OpenHelperFactory openHelperFactory;
    public final boolean allowMainThreadQueries;

    public RoomConfig(Context context, String name, OpenHelperFactory openHelperFactory, boolean allowMainThreadQueries) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        // All fields are final and set only here.
        this.allowMainThreadQueries = allowMainThreadQueries;
    }
}
