/*
 * Concrete DatabasePhone that plugs the phone database into the Room runtime. createOpenHelper
 * turns the Room configuration into an SQLite one. The tracker, migration and converter hooks
 * report no shadow tables, views, automatic migrations or converters. phoneDao builds one PhoneDao
 * on first use.
 */
package com.milalio.android.other.ponsel;

import app.db.migration.RoomOpenDelegate;

import app.database.DatabaseConfigBuilder;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.phone.PhoneDao;

import room.InvalidationTracker;
import room.RoomConfig;
import room.RoomOpenHelper;

@SuppressWarnings({"unchecked","SizeReplaceableByIsEmpty"}) public final class DatabasePhone_Impl extends DatabasePhone {
  // Cached DAO; volatile so a thread reading it outside the lock sees a fully built object.
  public volatile PhoneDao _phoneDao;

  @Override
  public final OpenHelper createOpenHelper(RoomConfig configuration) {
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(this, 1, 8);
    // The delegate and the two fixed hash strings go into the Room open helper, which the SQLite
    // configuration below takes as its callback.
    final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration, _openDelegate, "9a676f12244f6c0bb3d798f4dbb116c5", "234958122da2423c4b9a195f01b4f122");
    final DatabaseConfigBuilder _sqliteConfigBuilder = DatabaseConfiguration.builder(configuration.context);
    _sqliteConfigBuilder.databaseName = configuration.name;
    _sqliteConfigBuilder.callback = _openHelperDelegate;
    final DatabaseConfiguration _sqliteConfig = _sqliteConfigBuilder.build();
    return configuration.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps stay empty, so only the name DbRoomPhone reaches the tracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"DbRoomPhone");
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // A new empty list on each call, whatever specs are passed in.
    return new ArrayList<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PhoneDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(PhoneDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final PhoneDao phoneDao() {
    if (_phoneDao != null) {
      return _phoneDao;
    } else {
      synchronized(this) {
        // The second check under the lock stops two threads that both saw null from each building
        // a PhoneDao.
        if(_phoneDao == null) {
          _phoneDao = new PhoneDao(this);
        }
        return _phoneDao;
      }
    }
  }
}
