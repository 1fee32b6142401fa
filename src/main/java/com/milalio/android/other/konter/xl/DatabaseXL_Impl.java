/*
 * Concrete database for the XL price list. It builds an invalidation tracker for the "DbRoomXL"
 * table and wires a RoomOpenHelper into the open-helper factory taken from the config. It declares
 * no auto-migrations or required migration specs. It hands out one XlDao, which is built lazily on
 * the first dao() call and shared after that.
 */
package com.milalio.android.other.konter.xl;

import app.database.DatabaseConfigBuilder;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;

import app.db.migration.RoomOpenDelegate;

import app.priceitem.XlDao;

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

public final class DatabaseXL_Impl extends DatabaseXL {
  /**
   * Written once, under the lock in dao(). It is volatile so that the unlocked read there sees a
   * fully built DAO.
   */
  public volatile XlDao _xlDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has a shadow table and no view depends on a table. Only
    // DbRoomXL itself is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomXL");
  }

  @Override
  public final OpenHelper createOpenHelper(RoomConfig config) {
    // Only the identity hash of this schema is known, so it is also given as the legacy hash.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1, 7),
        "e0c9371769cd1765cdca393b9071653d", "e0c9371769cd1765cdca393b9071653d");
    // The builder carries the database name and the RoomOpenHelper as its callback. The factory
    // from the config turns it into the helper the database opens through.
    final DatabaseConfigBuilder builder = DatabaseConfiguration.builder(config.context);
    builder.databaseName = config.name;
    builder.callback = _openHelper;
    return config.openHelperFactory.create(builder.build());
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // XlDao is registered with an empty list, so no type converter has to be supplied for it when
    // the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(XlDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final XlDao dao() {
    // Fast path without locking. The second null check inside the lock stops two threads that both
    // saw null from building two DAOs.
    if (_xlDao != null) {
      return _xlDao;
    } else {
      synchronized(this) {
        if(_xlDao == null) {
          _xlDao = new XlDao(this);
        }
        return _xlDao;
      }
    }
  }
}
