/*
 * Supplies the open-time hooks for nine database schemas from one class, choosing the schema by
 * the integer id fixed at construction. Id 0 is the work-scheduling schema with seven tables; ids
 * 1 to 7 each hold one five-column table, and every other id falls to a default table of the same
 * shape. createAllTables writes the DDL and stamps room_master_table with a per-schema hash.
 * dropAllTables removes the data tables. onCreate and onOpen cast the held RoomDatabase to the
 * generated class the id implies and walk its callbacks. onPostMigrate runs a shared cleanup, and
 * onValidateSchema compares the expected table metadata with what the connection reports.
 */
package app.db.migration;

import androidx.work.impl.WorkDatabase_Impl;

import com.milalio.android.other.konter.axis.DatabaseAxis_Impl;
import com.milalio.android.other.konter.indosatnew.DatabaseIndosatnew_Impl;
import com.milalio.android.other.konter.ixnelin.DatabaseIxnelin_Impl;
import com.milalio.android.other.konter.telkomsel.DatabaseTelkomsel_Impl;
import com.milalio.android.other.konter.three.DatabaseThree_Impl;
import com.milalio.android.other.konter.voucher.DatabaseVoucher_Impl;
import com.milalio.android.other.konter.xl.DatabaseXL_Impl;
import com.milalio.android.other.ponsel.DatabasePhone_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import dbutil.DbUtil;

import app.database.DatabaseConnection;

import room.RoomDatabase;
import room.ValidationResult;

import openhelper.OpenHelperDelegate;

/**
 * One delegate serves one open database. Each overridden hook switches on databaseId and runs only
 * that schema's branch, so an instance never touches another schema's tables. Both fields are
 * final, so the schema choice cannot change after construction.
 */
public final class RoomOpenDelegate extends OpenHelperDelegate {
    /**
     * Selects the schema. Values 0 through 7 have their own case in every switch. Any other value,
     * negative ones included, reaches the default branch in each method, so ids 8 and -1 both
     * behave exactly like the default schema.
     */
    public final int databaseId;
    /**
     * dropAllTables, onCreate and onOpen cast this to the generated class matching databaseId.
     * Passing an instance of a different _Impl class with a given id compiles, but throws
     * ClassCastException the first time one of those hooks runs.
     */
    public final RoomDatabase database;

    /**
     * The version goes to the superclass unchanged. Neither it nor dbId is checked here, so an id
     * outside 0 to 7 only shows up later, as the default schema.
     */
    public RoomOpenDelegate(RoomDatabase rdb, int version, int dbId) {
        super(version);
        databaseId = dbId;
        database = rdb;
    }

    /**
     * Runs the CREATE statements for the chosen schema, then writes the hash row. Every statement
     * uses IF NOT EXISTS, so a database that already has some of the tables keeps them as they are
     * and only gains what is missing. The hash row is written in every case.
     */
    @Override
    public final void createAllTables(DatabaseConnection db) {
        int id = databaseId;
        // Each case returns right after its last statement, so no branch falls through into the
        // next schema's DDL.
        switch (id) {
            case 0:
                // The two-column primary key lets a pair of work ids appear only once. Both
                // columns reference WorkSpec.id with CASCADE on update and delete, so deleting a
                // WorkSpec row removes every dependency row naming it on either side. That holds
                // only while foreign keys are enabled on the connection, which onOpen does for
                // this id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // The composite primary key only speeds lookups that start with work_spec_id. Each
                // side of the pair therefore gets its own single-column index, and
                // onValidateSchema expects both by name.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // Created after Dependency even though Dependency references it. SQLite does not
                // require a referenced table to exist at CREATE time, so this order works. Of the
                // twenty-five columns, only input_merger_class_name, required_network_type and
                // content_uri_triggers may be NULL, and onValidateSchema expects exactly that
                // split.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two index names must match the ones listed in onValidateSchema; renaming
                // either here alone makes validation fail.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                // The composite key on tag and work id lets one work item carry many tags and one
                // tag mark many items, but no pair can appear twice.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                // Keyed on work_spec_id alone, so each work item has at most one system_id row. No
                // extra index is created, because the primary key already covers that column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Same keying as WorkTag, with the name in the first key position and an index on
                // the work id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                // Holds one progress blob per work item. Like SystemIdInfo, it gets no separate
                // index.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // A standalone key/value table with no foreign key; long_value may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                // Every schema creates this bookkeeping table, each time after its data tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed row id 42 keeps exactly one hash row however
                // often this runs. Each case writes a different hash string, so the stored value
                // differs from schema to schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
            case 1:
                // Ids 1 to 7 and the default each create one table of the same shape: an
                // autoincrementing integer key plus four nullable TEXT columns. Only the table
                // name and the hash differ between these branches.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomAxis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Hash for this single-table schema; as in every case, it replaces any earlier row
                // 42.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'be0a468b309be9e180c63ef12e149243')");
                return;
            case 2:
                // Same five-column shape as case 1, under this id's table name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomIndosatnew` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2af3f930944069b930249c9b3a60daaa')");
                return;
            case 3:
                // Same five-column shape again; only the name and the hash below set this schema
                // apart.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomIxnelin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0eddf55efecdb0b16856392d7cb181be')");
                return;
            case 4:
                // Same layout as the other single-table cases.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomTelkomsel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1597bc452b6267bd537566ec12326c5c')");
                return;
            case 5:
                // Same layout as the other single-table cases, with its own table name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomThree` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '82aab191ae38290ff158417e2347b5df')");
                return;
            case 6:
                // Same layout as the other single-table cases, keyed by an autoincrementing id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomVoucher` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '51760d88db758687e21e6bc904a67499')");
                return;
            case 7:
                // The last numbered case, with the same five columns as cases 1 to 6.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomXL` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0c9371769cd1765cdca393b9071653d')");
                return;
            default:
                // Reached for any databaseId not matched above, not just for one specific value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DbRoomPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nama` TEXT, `alamat` TEXT, `keterangan` TEXT, `deskripsitambahan` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a676f12244f6c0bb3d798f4dbb116c5')");
                return;

        }
    }

    /**
     * Drops the chosen schema's data tables, then walks the callback list of the matching database
     * class. The walk only casts each element: a null element throws NullPointerException from
     * getClass, and an element of another type throws ClassCastException. The list must therefore
     * hold only DatabaseCallback instances. room_master_table is not dropped by any branch.
     */
    @Override
    public final void dropAllTables(DatabaseConnection db) {
        int id = databaseId;
        RoomDatabase rdb = database;
        switch (id) {
            case 0: {
                // IF EXISTS makes each drop a no-op when the table is missing, so a half-created
                // schema can still be cleared. Dependency goes before WorkSpec, the table it
                // references.
                db.execSQL("DROP TABLE IF EXISTS `Dependency`");
                db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                db.execSQL("DROP TABLE IF EXISTS `WorkName`");
                db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                db.execSQL("DROP TABLE IF EXISTS `Preference`");
                // The cast runs after the drops, so a database of the wrong class throws
                // ClassCastException only once the tables are already gone.
                RoomDatabase workDBImpl = (WorkDatabase_Impl) rdb;
                int marker = WorkDatabase_Impl.initMarker;
                // A null callbacks list skips the walk entirely, and an empty list does the same.
                List list = workDBImpl.callbacks;
                if (list != null) {
                    // The size is read once, but each element is fetched again through
                    // workDBImpl.callbacks. If that list shrinks during the loop, get(i) throws
                    // IndexOutOfBoundsException.
                    int size = list.size();
                    for (int i = 0; i < size; ++i) {
                        ((DatabaseCallback) workDBImpl.callbacks.get(i)).getClass();
                    }
                }
                return;
            }
            case 1: {
                // Ids 1 to 7 and the default drop only their one data table.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomAxis`");
                DatabaseAxis_Impl dbAxisImpl = (DatabaseAxis_Impl) rdb;
                List list = dbAxisImpl.callbacks;
                if (list != null) {
                    // Walks with an iterator rather than the indexed loop of case 0. With a
                    // fail-fast list such as ArrayList, changing the list structurally during the
                    // walk makes next throw ConcurrentModificationException.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 2: {
                // Same drop-then-walk pattern as case 1, for this id's table and class.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomIndosatnew`");
                DatabaseIndosatnew_Impl dbIndosatNewImpl = (DatabaseIndosatnew_Impl) rdb;
                List list = dbIndosatNewImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 3: {
                // One DROP for this id's table, then the cast and callback walk.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomIxnelin`");
                DatabaseIxnelin_Impl dbIxnelinImpl = (DatabaseIxnelin_Impl) rdb;
                List list = dbIxnelinImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 4: {
                // Same sequence as case 1: the drop comes first, so a failing cast happens after
                // the table is gone.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomTelkomsel`");
                DatabaseTelkomsel_Impl dbTelkomselImpl = (DatabaseTelkomsel_Impl) rdb;
                List list = dbTelkomselImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 5: {
                // Drops this id's single table; the walk below matches the other single-table
                // cases.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomThree`");
                DatabaseThree_Impl dbThreeImpl = (DatabaseThree_Impl) rdb;
                List list = dbThreeImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 6: {
                // Same drop-and-walk as case 1.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomVoucher`");
                DatabaseVoucher_Impl dbVoucherImpl = (DatabaseVoucher_Impl) rdb;
                List list = dbVoucherImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 7: {
                // Same drop-and-walk as case 1, for the last numbered id.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomXL`");
                DatabaseXL_Impl dbXLImpl = (DatabaseXL_Impl) rdb;
                List list = dbXLImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            default: {
                // Any unlisted id drops this table and casts the database to the default class.
                db.execSQL("DROP TABLE IF EXISTS `DbRoomPhone`");
                DatabasePhone_Impl dbPhoneImpl = (DatabasePhone_Impl) rdb;
                List list = dbPhoneImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }

        }
    }

    /**
     * Runs no SQL, because createAllTables does the table creation. It only casts the held
     * database to the class for this id and walks its callbacks with the same per-element cast as
     * dropAllTables. A wrong database type or a null list element therefore fails here too.
     */
    @Override
    public final void onCreate(DatabaseConnection db) {
        int id = databaseId;
        RoomDatabase rdb = database;
        switch (id) {
            case 0: {
                RoomDatabase workDBImpl = (WorkDatabase_Impl) rdb;
                int marker = WorkDatabase_Impl.initMarker;
                // As in dropAllTables, a null list skips the walk and an empty one changes
                // nothing.
                List list = workDBImpl.callbacks;
                if (list != null) {
                    int size = list.size();
                    // The size is fixed before the loop, while each element is read again from the
                    // field.
                    for (int i = 0; i < size; ++i) {
                        ((DatabaseCallback) workDBImpl.callbacks.get(i)).getClass();
                    }
                }
                return;
            }
            case 1: {
                // The cast happens before callbacks is checked, so a mismatched database type
                // fails even when the list is null.
                DatabaseAxis_Impl dbAxisImpl = (DatabaseAxis_Impl) rdb;
                List list = dbAxisImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 2: {
                // Same cast-and-walk as case 1 for this id.
                DatabaseIndosatnew_Impl dbIndosatNewImpl = (DatabaseIndosatnew_Impl) rdb;
                List list = dbIndosatNewImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 3: {
                // Same cast-and-walk as case 1.
                DatabaseIxnelin_Impl dbIxnelinImpl = (DatabaseIxnelin_Impl) rdb;
                List list = dbIxnelinImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 4: {
                // Same cast-and-walk as case 1.
                DatabaseTelkomsel_Impl dbTelkomselImpl = (DatabaseTelkomsel_Impl) rdb;
                List list = dbTelkomselImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 5: {
                // Same cast-and-walk as case 1.
                DatabaseThree_Impl dbThreeImpl = (DatabaseThree_Impl) rdb;
                List list = dbThreeImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 6: {
                // Same cast-and-walk as case 1.
                DatabaseVoucher_Impl dbVoucherImpl = (DatabaseVoucher_Impl) rdb;
                List list = dbVoucherImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            case 7: {
                // Same cast-and-walk as case 1.
                DatabaseXL_Impl dbXLImpl = (DatabaseXL_Impl) rdb;
                List list = dbXLImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
            default: {
                // Unlisted ids cast to the default class here.
                DatabasePhone_Impl dbPhoneImpl = (DatabasePhone_Impl) rdb;
                List list = dbPhoneImpl.callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                    }
                }
                return;
            }
        }
    }

    /**
     * Each branch first stores the live connection in the database's database field, then calls
     * onDatabaseOpened, then casts every callbacks entry and calls the static
     * DatabaseCallback.onOpen with the connection. In that order, onDatabaseOpened and the
     * callback calls can rely on the field already pointing at this connection.
     */
    @Override
    public final void onOpen(DatabaseConnection db) {
        int id = databaseId;
        RoomDatabase rdb = database;
        switch (id) {
            case 0: {
                RoomDatabase workDBImpl = (WorkDatabase_Impl) rdb;
                int marker = WorkDatabase_Impl.initMarker;
                // Must come before onDatabaseOpened, so that code run from that call sees the new
                // connection in the field.
                workDBImpl.database = db;
                // Only id 0 turns foreign keys on, and only its schema declares any. SQLite keeps
                // this setting per connection and leaves it off by default, so it is issued on
                // every open for the CASCADE clauses to take effect.
                db.execSQL("PRAGMA foreign_keys = ON");
                ((WorkDatabase_Impl) rdb).onDatabaseOpened(db);
                // callbacks is read after onDatabaseOpened returns, so if that call replaced the
                // list, the replacement is the one walked.
                List list = ((WorkDatabase_Impl) rdb).callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; ++i) {
                        ((DatabaseCallback) ((WorkDatabase_Impl) rdb).callbacks.get(i)).getClass();
                        // DatabaseCallback.onOpen is a static call and does not use the element.
                        // It runs once per element: three times for a three-entry list and not at
                        // all for an empty or null list.
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 1: {
                DatabaseAxis_Impl dbAxisImpl = (DatabaseAxis_Impl) rdb;
                // The field is assigned before onDatabaseOpened, as in every branch.
                dbAxisImpl.database = db;
                ((DatabaseAxis_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseAxis_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        // Same static call per element as case 0; the iterator only decides how
                        // many times it runs.
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 2: {
                DatabaseIndosatnew_Impl dbIndosatNewImpl = (DatabaseIndosatnew_Impl) rdb;
                // The connection is stored first, then the open notification and callbacks follow.
                dbIndosatNewImpl.database = db;
                ((DatabaseIndosatnew_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseIndosatnew_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 3: {
                DatabaseIxnelin_Impl dbIxnelinImpl = (DatabaseIxnelin_Impl) rdb;
                // Same order as case 1: store the connection, notify, then walk the callbacks.
                dbIxnelinImpl.database = db;
                ((DatabaseIxnelin_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseIxnelin_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 4: {
                DatabaseTelkomsel_Impl dbTelkomselImpl = (DatabaseTelkomsel_Impl) rdb;
                // Same order as case 1.
                dbTelkomselImpl.database = db;
                ((DatabaseTelkomsel_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseTelkomsel_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 5: {
                DatabaseThree_Impl dbThreeImpl = (DatabaseThree_Impl) rdb;
                // Same order as case 1.
                dbThreeImpl.database = db;
                ((DatabaseThree_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseThree_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 6: {
                DatabaseVoucher_Impl dbVoucherImpl = (DatabaseVoucher_Impl) rdb;
                // Same order as case 1.
                dbVoucherImpl.database = db;
                ((DatabaseVoucher_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseVoucher_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            case 7: {
                DatabaseXL_Impl dbXLImpl = (DatabaseXL_Impl) rdb;
                // Same order as case 1.
                dbXLImpl.database = db;
                ((DatabaseXL_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabaseXL_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
            default: {
                DatabasePhone_Impl dbPhoneImpl = (DatabasePhone_Impl) rdb;
                // Unlisted ids store the connection in the default database class.
                dbPhoneImpl.database = db;
                ((DatabasePhone_Impl) rdb).onDatabaseOpened(db);
                List list = ((DatabasePhone_Impl) rdb).callbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((DatabaseCallback) it.next()).getClass();
                        // Runs once per callbacks entry, exactly as in the numbered cases.
                        DatabaseCallback.onOpen(db);
                    }
                }
                return;
            }
        }
    }

    /**
     * Does nothing before migrations, for every id.
     */
    @Override
    public final void onPreMigrate () {
    }

    /**
     * Every branch, default included, makes the same DbUtil.cleanUpAfterMigration call with the
     * connection. The outcome after a migration is therefore the same for id 0, id 5 or any
     * unlisted id.
     */
    @Override
    public final void onPostMigrate(DatabaseConnection db) {
        int id = databaseId;
        switch (id) {
            case 0:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 1:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 2:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 3:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 4:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 5:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 6:
                DbUtil.cleanUpAfterMigration(db);
                return;
            case 7:
                DbUtil.cleanUpAfterMigration(db);
                return;
            default:
                DbUtil.cleanUpAfterMigration(db);
                return;
        }
    }

    /**
     * Checks each table of the chosen schema in turn. For each one it builds the expected
     * TableInfo from column, foreign-key and index descriptions, reads the actual one with
     * TableInfo.read and compares the two with equals. The first mismatch returns
     * ValidationResult(false, message) and stops; only when every table matches does it return
     * ValidationResult(true, null). For id 0 that means up to seven comparisons, in the order
     * Dependency, WorkSpec, WorkTag, SystemIdInfo, WorkName, WorkProgress, Preference.
     */
    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection db) {
        int id = databaseId;
        // These locals are declared once for all branches. Case 0 reassigns several of them across
        // tables, so each holds whatever the latest table put there.
        ValidationResult workSpecy2;
        dbschema.TableInfo preferenceInfoPref;
        dbschema.TableInfo workProgresInfoPref;
        dbschema.TableInfo newInfoPref1;
        dbschema.TableInfo workNameInfoPref;
        dbschema.TableInfo systemIdInfoPref;
        String errMsg;

        switch (id) {
            case 0: {
                // Capacity hints on these maps and sets equal the number of entries added, for
                // example 2 columns here and 25 for WorkSpec. They affect performance only, not
                // equality.
                HashMap dependencyColumns = new HashMap(2);
                // The fourth argument mirrors the position in the PRIMARY KEY clause: work_spec_id
                // is 1 and prerequisite_id is 2 here, and non-key columns get 0. The boolean is
                // true for NOT NULL columns.
                dependencyColumns.put("work_spec_id", new dbschema.ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
                dependencyColumns.put("prerequisite_id", new dbschema.ColumnInfo("prerequisite_id", "TEXT", true, 2, null, 1));
                HashSet dependencyForeignKeys = new HashSet(2);
                // Each foreign key gives the referenced table, the update and delete actions as
                // written in the DDL, then the local and referenced column lists. The two entries
                // differ only in the local column.
                dependencyForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                dependencyForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
                HashSet dependencyIndices = new HashSet(2);
                dependencyIndices.add(new dbschema.IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
                dependencyIndices.add(new dbschema.IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
                // Arguments are the table name, columns, foreign keys and indices, in that order.
                dbschema.TableInfo dependencyInfo = new dbschema.TableInfo("Dependency", dependencyColumns, dependencyForeignKeys, dependencyIndices);
                // Reads the actual metadata for the same table name from the open connection.
                dbschema.TableInfo dependencyFound = dbschema.TableInfo.read(db, "Dependency");
                // A missing table, or any difference in columns, keys or indices, makes equals
                // false and ends validation at this table.
                if (!dependencyInfo.equals(dependencyFound)) {
                    // Every failure message has this layout: table name, class in parentheses,
                    // then the expected and found descriptions on their own lines.
                    String dependencyError = "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + dependencyInfo + "\n" + " Found:\n" + dependencyFound;
                    workSpecy2 = new ValidationResult(false, dependencyError);
                    return workSpecy2;
                }
                // Capacity 25 equals the WorkSpec column count; id is the only key column, at
                // position 1.
                HashMap workSpecColumns = new HashMap(25);
                workSpecColumns.put("id", new dbschema.ColumnInfo("id", "TEXT", true, 1, null, 1));
                workSpecColumns.put("state", new dbschema.ColumnInfo("state", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("worker_class_name", new dbschema.ColumnInfo("worker_class_name", "TEXT", true, 0, null, 1));
                // notNull is false here, because this column has no NOT NULL in the CREATE
                // statement; the same holds for required_network_type and content_uri_triggers
                // below.
                workSpecColumns.put("input_merger_class_name", new dbschema.ColumnInfo("input_merger_class_name", "TEXT", false, 0, null, 1));
                workSpecColumns.put("input", new dbschema.ColumnInfo("input", "BLOB", true, 0, null, 1));
                workSpecColumns.put("output", new dbschema.ColumnInfo("output", "BLOB", true, 0, null, 1));
                workSpecColumns.put("initial_delay", new dbschema.ColumnInfo("initial_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("interval_duration", new dbschema.ColumnInfo("interval_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("flex_duration", new dbschema.ColumnInfo("flex_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_attempt_count", new dbschema.ColumnInfo("run_attempt_count", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_policy", new dbschema.ColumnInfo("backoff_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("backoff_delay_duration", new dbschema.ColumnInfo("backoff_delay_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("period_start_time", new dbschema.ColumnInfo("period_start_time", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("minimum_retention_duration", new dbschema.ColumnInfo("minimum_retention_duration", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("schedule_requested_at", new dbschema.ColumnInfo("schedule_requested_at", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("run_in_foreground", new dbschema.ColumnInfo("run_in_foreground", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("out_of_quota_policy", new dbschema.ColumnInfo("out_of_quota_policy", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("required_network_type", new dbschema.ColumnInfo("required_network_type", "INTEGER", false, 0, null, 1));
                workSpecColumns.put("requires_charging", new dbschema.ColumnInfo("requires_charging", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_device_idle", new dbschema.ColumnInfo("requires_device_idle", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_battery_not_low", new dbschema.ColumnInfo("requires_battery_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("requires_storage_not_low", new dbschema.ColumnInfo("requires_storage_not_low", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_content_update_delay", new dbschema.ColumnInfo("trigger_content_update_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("trigger_max_content_delay", new dbschema.ColumnInfo("trigger_max_content_delay", "INTEGER", true, 0, null, 1));
                workSpecColumns.put("content_uri_triggers", new dbschema.ColumnInfo("content_uri_triggers", "BLOB", false, 0, null, 1));
                // WorkSpec declares no foreign keys, so the expected set is empty, and a found
                // table with any would fail.
                HashSet workSpecForeignKeys = new HashSet(0);
                HashSet workSpecIndices = new HashSet(2);
                workSpecIndices.add(new dbschema.IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
                workSpecIndices.add(new dbschema.IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
                // Despite its name, this local holds the expected WorkSpec layout here. It is
                // reused for the WorkProgress read further down, once this check is done.
                workProgresInfoPref = new dbschema.TableInfo("WorkSpec", workSpecColumns, workSpecForeignKeys, workSpecIndices);
                newInfoPref1 = dbschema.TableInfo.read(db, "WorkSpec");
                if (!workProgresInfoPref.equals(newInfoPref1)) {
                    errMsg = "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + workProgresInfoPref + "\n" + " Found:\n" + newInfoPref1;
                    workSpecy2 = new ValidationResult(false, errMsg);
                    return workSpecy2;
                }
                // Composite key: tag at position 1 and work_spec_id at 2, matching the clause
                // order in createAllTables.
                HashMap workTagColumns = new HashMap(2);
                workTagColumns.put("tag", new dbschema.ColumnInfo("tag", "TEXT", true, 1, null, 1));
                workTagColumns.put("work_spec_id", new dbschema.ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workTagForeignKeys = new HashSet(1);
                workTagForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                HashSet workTagIndices = new HashSet(1);
                workTagIndices.add(new dbschema.IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
                dbschema.TableInfo workTagInfoPref1 = new dbschema.TableInfo("WorkTag", workTagColumns, workTagForeignKeys, workTagIndices);
                dbschema.TableInfo workTagInfoOlddbPref = dbschema.TableInfo.read(db, "WorkTag");
                if (!workTagInfoPref1.equals(workTagInfoOlddbPref)) {
                    String workTagInfoPref = "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + workTagInfoPref1 + "\n" + " Found:\n" +
                            workTagInfoOlddbPref;
                    errMsg = workTagInfoPref;
                    workSpecy2 = new ValidationResult(false, errMsg);
                    return workSpecy2;
                }
                // The key is work_spec_id alone; system_id is a required plain column.
                HashMap systemIdColumns = new HashMap(2);
                systemIdColumns.put("work_spec_id", new dbschema.ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
                systemIdColumns.put("system_id", new dbschema.ColumnInfo("system_id", "INTEGER", true, 0, null, 1));
                HashSet systemIdForeignKeys = new HashSet(1);
                systemIdForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // The index set is empty because SystemIdInfo gets no CREATE INDEX; its key column
                // is already the primary key.
                dbschema.TableInfo systemIdInfo = new dbschema.TableInfo("SystemIdInfo", systemIdColumns, systemIdForeignKeys, new HashSet(0));
                systemIdInfoPref = dbschema.TableInfo.read(db, "SystemIdInfo");
                if (!systemIdInfo.equals(systemIdInfoPref)) {
                    String errorMsg = "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + systemIdInfo + "\n" + " Found:\n" + systemIdInfoPref;
                    errMsg = errorMsg;
                    workSpecy2 = new ValidationResult(false, errMsg);
                    return workSpecy2;
                }
                HashMap workNameColumns = new HashMap(2);
                workNameColumns.put("name", new dbschema.ColumnInfo("name", "TEXT", true, 1, null, 1));
                workNameColumns.put("work_spec_id", new dbschema.ColumnInfo("work_spec_id", "TEXT", true, 2, null, 1));
                HashSet workNameForeignKeys = new HashSet(1);
                workNameForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Holds the single WorkName index, on the work id.
                HashSet workPInfo_indices = new HashSet(1);
                workPInfo_indices.add(new dbschema.IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
                dbschema.TableInfo workNameInfo = new dbschema.TableInfo("WorkName", workNameColumns, workNameForeignKeys, workPInfo_indices);
                workNameInfoPref = dbschema.TableInfo.read(db, "WorkName");
                if (!workNameInfo.equals(workNameInfoPref)) {
                    String errorMsg2 = "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + workNameInfo + "\n" + " Found:\n" + workNameInfoPref;
                    errMsg = errorMsg2;
                    workSpecy2 = new ValidationResult(false, errMsg);
                    return workSpecy2;
                }
                // One key column plus a required blob.
                HashMap workProgressColumns = new HashMap(2);
                workProgressColumns.put("work_spec_id", new dbschema.ColumnInfo("work_spec_id", "TEXT", true, 1, null, 1));
                workProgressColumns.put("progress", new dbschema.ColumnInfo("progress", "BLOB", true, 0, null, 1));
                HashSet workProgressForeignKeys = new HashSet(1);
                workProgressForeignKeys.add(new dbschema.ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
                // Like SystemIdInfo, WorkProgress expects no indices.
                dbschema.TableInfo workProgressInfo = new dbschema.TableInfo("WorkProgress", workProgressColumns, workProgressForeignKeys, new HashSet(0));
                // Reassigns workProgresInfoPref to the found WorkProgress layout; its earlier
                // WorkSpec value is no longer needed.
                workProgresInfoPref = dbschema.TableInfo.read(db, "WorkProgress");
                if (!workProgressInfo.equals(workProgresInfoPref)) {
                    String errorMsg3 = "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + workProgressInfo + "\n" + " Found:\n" + workProgresInfoPref;
                    errMsg = errorMsg3;
                    workSpecy2 = new ValidationResult(false, errMsg);
                    return workSpecy2;
                }
                HashMap preferenceColumns = new HashMap(2);
                preferenceColumns.put("key", new dbschema.ColumnInfo("key", "TEXT", true, 1, null, 1));
                preferenceColumns.put("long_value", new dbschema.ColumnInfo("long_value", "INTEGER", false, 0, null, 1));
                // Preference expects neither foreign keys nor indices.
                dbschema.TableInfo preferenceInfo = new dbschema.TableInfo("Preference", preferenceColumns, new HashSet(0), new HashSet(0));
                preferenceInfoPref = dbschema.TableInfo.read(db, "Preference");
                // The test is inverted for the last table: a match here means all seven passed, so
                // success is returned with a null message.
                if (preferenceInfo.equals(preferenceInfoPref)) {
                    workSpecy2 = new ValidationResult(true, null);
                    return workSpecy2;
                }
                // Reached only when Preference differs.
                String errorMsg4 = "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + preferenceInfo + "\n" + " Found:\n" + preferenceInfoPref;
                errMsg = errorMsg4;
                ValidationResult workSpec1 = new ValidationResult(false, errMsg);
                return workSpec1;
            }

            // Only one table to check: id is INTEGER, notNull true, key position 1, and the other
            // four columns are nullable TEXT, with no foreign keys or indices.
            case 1: {
                HashMap axisColumns = new HashMap(5);
                axisColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                axisColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                axisColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                axisColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                axisColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                HashSet axisForeignKeys = new HashSet(0);
                HashSet axisIndices = new HashSet(0);
                dbschema.TableInfo axisInfo = new dbschema.TableInfo("DbRoomAxis", axisColumns, axisForeignKeys, axisIndices);
                dbschema.TableInfo dbRoomAxisInfo1 = dbschema.TableInfo.read(db, "DbRoomAxis");
                if (!axisInfo.equals(dbRoomAxisInfo1)) {
                    String errorMsg5 = "DbRoomAxis(com.milalio.android.other.konter.axis.DbRoomAxis).\n Expected:\n" + axisInfo + "\n" + " Found:\n" +
                            dbRoomAxisInfo1;
                    errMsg = errorMsg5;
                    ValidationResult olderInfoPref1 = new ValidationResult(false, errMsg);
                    return olderInfoPref1;
                }
                // Success carries a null message, as in case 0.
                return new ValidationResult(true, null);
            }
            // Same five-column expectation as case 1, under this id's table name.
            case 2: {
                HashMap indosatColumns = new HashMap(5);
                indosatColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                indosatColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                indosatColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                indosatColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                indosatColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                HashSet indosatForeignKeys = new HashSet(0);
                HashSet indosatIndices = new HashSet(0);
                dbschema.TableInfo indosatInfo = new dbschema.TableInfo("DbRoomIndosatnew", indosatColumns, indosatForeignKeys, indosatIndices);
                dbschema.TableInfo dbRoomIndoInfo1 = dbschema.TableInfo.read(db, "DbRoomIndosatnew");
                if (!indosatInfo.equals(dbRoomIndoInfo1)) {
                    String errorMsg6 = "DbRoomIndosatnew(com.milalio.android.other.konter.indosatnew.DbRoomIndosatnew).\n Expected:\n" + indosatInfo +
                            "\n" + " Found:\n" + dbRoomIndoInfo1;
                    errMsg = errorMsg6;
                    ValidationResult newInfo1 = new ValidationResult(false, errMsg);
                    return newInfo1;
                }
                // Only reached when the single table matches.
                return new ValidationResult(true, null);
            }
            // Same five-column expectation, for this id's table.
            case 3: {
                HashMap ixnelinColumns = new HashMap(5);
                ixnelinColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                ixnelinColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                ixnelinColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                ixnelinColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                ixnelinColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                HashSet ixnelinForeignKeys = new HashSet(0);
                HashSet ixnelinIndices = new HashSet(0);
                dbschema.TableInfo ixnelinInfo = new dbschema.TableInfo("DbRoomIxnelin", ixnelinColumns, ixnelinForeignKeys, ixnelinIndices);
                dbschema.TableInfo dbRoomSmartInfo1 = dbschema.TableInfo.read(db, "DbRoomIxnelin");
                if (!ixnelinInfo.equals(dbRoomSmartInfo1)) {
                    String errMsgDbIxneLin = "DbRoomIxnelin(com.milalio.android.other.konter.ixnelin.DbRoomIxnelin).\n Expected:\n" + ixnelinInfo +
                            "\n" + " Found:\n" + dbRoomSmartInfo1;
                    errMsg = errMsgDbIxneLin;
                    ValidationResult smartInfo1 = new ValidationResult(false, errMsg);
                    return smartInfo1;
                }
                return new ValidationResult(true, null);
            }
            // Same five-column expectation, for this id's table.
            case 4: {
                HashMap telkomselColumns = new HashMap(5);
                telkomselColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                telkomselColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                telkomselColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                telkomselColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                telkomselColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                // Both sets are empty, so which one fills the foreign-key slot and which fills the
                // index slot does not change the comparison.
                HashSet indicesTelkomsel = new HashSet(0);
                HashSet telkomselIndices = new HashSet(0);
                dbschema.TableInfo telkomselInfo = new dbschema.TableInfo("DbRoomTelkomsel", telkomselColumns, indicesTelkomsel, telkomselIndices);
                dbschema.TableInfo dbRoomTelkoInfo1 = dbschema.TableInfo.read(db, "DbRoomTelkomsel");
                if (!telkomselInfo.equals(dbRoomTelkoInfo1)) {
                    String errorMsgDBTelko = "DbRoomTelkomsel(com.milalio.android.other.konter.telkomsel.DbRoomTelkomsel).\n Expected:\n" + telkomselInfo +
                            "\n" + " Found:\n" + dbRoomTelkoInfo1;
                    errMsg = errorMsgDBTelko;
                    ValidationResult foundInfo2 = new ValidationResult(false, errMsg);
                    return foundInfo2;
                }
                return new ValidationResult(true, null);
            }
            // Same five-column expectation, for this id's table.
            case 5: {
                HashMap threeColumns = new HashMap(5);
                threeColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                threeColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                threeColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                threeColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                threeColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                HashSet threeForeignKeys = new HashSet(0);
                HashSet threeIndices = new HashSet(0);
                dbschema.TableInfo threeInfo = new dbschema.TableInfo("DbRoomThree", threeColumns, threeForeignKeys, threeIndices);
                dbschema.TableInfo dbRoomThreeInfo1 = dbschema.TableInfo.read(db, "DbRoomThree");
                if (!threeInfo.equals(dbRoomThreeInfo1)) {
                    String errorMsgDBThree = "DbRoomThree(com.milalio.android.other.konter.three.DbRoomThree).\n Expected:\n" + threeInfo +
                            "\n" + " Found:\n" + dbRoomThreeInfo1;
                    errMsg = errorMsgDBThree;
                    ValidationResult threeInfo2 = new ValidationResult(false, errMsg);
                    return threeInfo2;
                }
                return new ValidationResult(true, null);
            }
            // Same five-column expectation, for this id's table.
            case 6: {
                HashMap voucherColumns = new HashMap(5);
                voucherColumns.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                voucherColumns.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                voucherColumns.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                voucherColumns.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                voucherColumns.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                // Both empty, so the order they are passed in to the TableInfo constructor makes
                // no difference.
                HashSet oldindices = new HashSet(0);
                HashSet oldforeignfKeys = new HashSet(0);
                dbschema.TableInfo e2DbRoomvouch = new dbschema.TableInfo("DbRoomVoucher", voucherColumns, oldindices, oldforeignfKeys);
                dbschema.TableInfo dbRoomVoucherInfo1 = dbschema.TableInfo.read(db, "DbRoomVoucher");
                if (!e2DbRoomvouch.equals(dbRoomVoucherInfo1)) {
                    String errdbRoomVoucherInfo = "DbRoomVoucher(com.milalio.android.other.konter.voucher.DbRoomVoucher).\n Expected:\n" + e2DbRoomvouch +
                            "\n" + " Found:\n" + dbRoomVoucherInfo1;
                    errMsg = errdbRoomVoucherInfo;
                    ValidationResult voucherInfo2 = new ValidationResult(false, errMsg);
                    return voucherInfo2;
                }
                return new ValidationResult(true, null);
            }
            // Same five-column expectation as cases 1 to 6.
            case 7: {
                HashMap infoDbPref = new HashMap(5);
                infoDbPref.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                infoDbPref.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                infoDbPref.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                infoDbPref.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                infoDbPref.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                // Empty on both sides again, so their argument positions below do not affect
                // equals.
                HashSet newindices = new HashSet(0);
                HashSet foreignKeys = new HashSet(0);
                dbschema.TableInfo newinfoDbPref = new dbschema.TableInfo("DbRoomXL", infoDbPref, newindices, foreignKeys);
                dbschema.TableInfo infoOlddbPref = dbschema.TableInfo.read(db, "DbRoomXL");
                if (!newinfoDbPref.equals(infoOlddbPref)) {
                    // Same message layout as the other cases, with the newline and Found: joined
                    // into one literal.
                    String errdbRoomxlInfo = "DbRoomXL(com.milalio.android.other.konter.xl.DbRoomXL).\n Expected:\n" + newinfoDbPref + "\n Found:\n" + infoOlddbPref;
                    errMsg = errdbRoomxlInfo;
                    ValidationResult xlInfo2 = new ValidationResult(false, errMsg);
                    return xlInfo2;
                }
                return new ValidationResult(true, null);
            }

            // Catches every id not listed, so any unknown id validates against this one table.
            default: {
                // Uses the diamond type where the other branches use raw types; the map behaves
                // the same.
                HashMap newinfoDbPrefs = new HashMap<>(5);
                newinfoDbPrefs.put("id", new dbschema.ColumnInfo("id", "INTEGER", true, 1, null, 1));
                newinfoDbPrefs.put("nama", new dbschema.ColumnInfo("nama", "TEXT", false, 0, null, 1));
                newinfoDbPrefs.put("alamat", new dbschema.ColumnInfo("alamat", "TEXT", false, 0, null, 1));
                newinfoDbPrefs.put("keterangan", new dbschema.ColumnInfo("keterangan", "TEXT", false, 0, null, 1));
                newinfoDbPrefs.put("deskripsitambahan", new dbschema.ColumnInfo("deskripsitambahan", "TEXT", false, 0, null, 1));
                // Both sets are empty, so their argument positions do not matter.
                HashSet indices = new HashSet(0);
                HashSet foreignKeys = new HashSet(0);
                dbschema.TableInfo newinfoDbRoomPref = new dbschema.TableInfo("DbRoomPhone", newinfoDbPrefs, indices, foreignKeys);
                dbschema.TableInfo infoOlddbPref1 = dbschema.TableInfo.read(db, "DbRoomPhone");
                // As in every branch, one mismatch on this single table is enough to fail.
                if (!newinfoDbRoomPref.equals(infoOlddbPref1)) {
                    String errDbRoomphoneInfo = "DbRoomPhone(com.milalio.android.other.ponsel.DbRoomPhone).\n Expected:\n" + newinfoDbRoomPref +
                            "\n Found:\n" + infoOlddbPref1;
                    errMsg = errDbRoomphoneInfo;
                    ValidationResult infoOlddbPref2 = new ValidationResult(false, errMsg);
                    return infoOlddbPref2;
                }
                // Success with a null message once the default table matches.
                return new ValidationResult(true, null);
            }
        }
    }
}
