package androidx.work.impl;

import room.RoomDatabase;

/**
 * The work-scheduling database that the open delegate's id 0 belongs to. Nothing in the app
 * builds it; the delegate only reads its callbacks and marker.
 */
public abstract class WorkDatabase_Impl extends RoomDatabase {
    /**
     * Static and not final, so one value is shared by all instances.
     */
    public static int initMarker;
}
