/*
 * Concrete subclass of the abstract database that wires an invalidation tracker, builds the open
 * helper from the supplied config, declares no auto-migrations, and lazily creates one shared DAO.
 * The open helper passes the config name and a RoomOpenHelper callback to the config's helper
 * factory, so opening the database runs through that callback.
 */
package com.milalio.android.other.konter.axis;

import app.database.DatabaseConfigBuilder;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;

import app.db.migration.RoomOpenDelegate;

import app.pricelist.DbRoomAxisDao;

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

public final class DatabaseAxis_Impl extends DatabaseAxis {
  /**
   * Volatile so the unlocked first read in getAxisDao sees a DAO fully published by another
   * thread.
   */
  public volatile DbRoomAxisDao _axisDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so the tracker is given
    // only the single name passed below.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomAxis");
  }

  @Override
  public final OpenHelper createOpenHelper(RoomConfig config) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1, 1),
        "be0a468b309be9e180c63ef12e149243", "9c093e2386a76d4d3734656315722f04");
    // The builder carries only the context, database name and callback, and the factory taken from
    // the config decides which helper implementation is returned.
    final DatabaseConfigBuilder builder = DatabaseConfiguration.builder(config.context);
    builder.databaseName = config.name;
    builder.callback = _openHelper;
    final DatabaseConfiguration configuration = builder.build();
    final OpenHelper _helper = config.openHelperFactory.create(configuration);
    return _helper;
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are declared, so the spec map is ignored and an empty list is
    // returned.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _dao = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty list, meaning it requires no type converters.
    _dao.put(DbRoomAxisDao.class, Collections.emptyList());
    return _dao;
  }

  @Override
  public final DbRoomAxisDao getAxisDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock stops two threads from each creating one.
    if (_axisDao != null) {
      return _axisDao;
    } else {
      synchronized(this) {
        if(_axisDao == null) {
          _axisDao = new DbRoomAxisDao(this);
        }
        return _axisDao;
      }
    }
  }
}
