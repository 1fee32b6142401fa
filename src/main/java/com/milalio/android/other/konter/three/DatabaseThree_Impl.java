/*
 * Concrete Room database for DatabaseThree. It builds an invalidation tracker over the DbRoomThree
 * table and an open helper from the given RoomConfig, and it reports no auto-migrations and no
 * type converters. It creates its one EntryDao lazily, with double-checked locking.
 */
package com.milalio.android.other.konter.three;

import app.database.DatabaseConfigBuilder;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;

import app.db.migration.RoomOpenDelegate;

import app.pulsa.konter.EntryDao;

import room.InvalidationTracker;
import room.RoomConfig;
import room.RoomOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatabaseThree_Impl extends DatabaseThree {
  /**
   * Volatile so that the double-checked locking in getDao publishes a fully built DAO to other
   * threads.
   */
  public volatile EntryDao _entryDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the DbRoomThree table is tracked; the maps of shadow tables and views are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomThree");
  }

  @Override
  public final OpenHelper createOpenHelper(RoomConfig config) {
    // Only the identity hash of this schema is known, so it is also given as the legacy hash.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1, 5),
        "82aab191ae38290ff158417e2347b5df", "82aab191ae38290ff158417e2347b5df");
    final DatabaseConfigBuilder builder = DatabaseConfiguration.builder(config.context);
    builder.databaseName = config.name;
    builder.callback = _openHelper;
    // The factory from the config builds the helper, using the database name and the Room open
    // helper as its callback.
    return config.openHelperFactory.create(builder.build());
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // The database has no auto-migrations, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with no converters.
    _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final EntryDao getDao() {
    // The fast path skips the lock once the DAO exists.
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new EntryDao(this);
        }
        return _entryDao;
      }
    }
  }
}
