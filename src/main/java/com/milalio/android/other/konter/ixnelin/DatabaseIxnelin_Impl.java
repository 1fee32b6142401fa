/*
 * Room-style implementation of DatabaseIxnelin. It gives the framework an open helper built from
 * the caller's RoomConfig, an invalidation tracker over the DbRoomIxnelin table, and empty
 * migration and converter sets. It lazily creates the single IxnelinDao that every caller of
 * getIxnelinDao shares. The DAO receives this database in its constructor, so it belongs to this
 * instance.
 */
package com.milalio.android.other.konter.ixnelin;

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

import ixnelin.dao.IxnelinDao;

import app.db.migration.RoomOpenDelegate;

import room.InvalidationTracker;
import room.RoomConfig;
import room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseIxnelin_Impl extends DatabaseIxnelin {
  // Volatile so the unsynchronized first null check in getIxnelinDao sees a fully published DAO.
  public volatile IxnelinDao _ixnelinDao;

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty and the spec map is
    // ignored.
    return new ArrayList<>();
  }

  @Override
  public final OpenHelper createOpenHelper(RoomConfig roomConfiguration) {
    // The RoomOpenHelper built here becomes the configuration's callback below, so the framework's
    // open events reach it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(roomConfiguration, new RoomOpenDelegate(this, 1, 3), "0eddf55efecdb0b16856392d7cb181be", "8d97339aea719e84dea9f06901fb0299");
    final DatabaseConfigBuilder _configBuilder = DatabaseConfiguration.builder(roomConfiguration.context);
    _configBuilder.databaseName = roomConfiguration.name;
    _configBuilder.callback = _openCallback;
    final DatabaseConfiguration _config = _configBuilder.build();
    // The factory carried in the RoomConfig builds the real helper; this method only assembles its
    // configuration from the RoomConfig's context and name.
    final OpenHelper _openHelper = roomConfiguration.openHelperFactory.create(_config);
    return _openHelper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables or views are mapped onto DbRoomIxnelin.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomIxnelin");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap<>();
    // IxnelinDao is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(IxnelinDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  // Double-checked locking: at most one IxnelinDao is ever created per database instance, even
  // under concurrent first calls.
  @Override
  public final IxnelinDao getIxnelinDao() {
    if (_ixnelinDao != null) {
      return _ixnelinDao;
    } else {
      synchronized(this) {
        if(_ixnelinDao == null) {
          _ixnelinDao = new IxnelinDao(this);
        }
        return _ixnelinDao;
      }
    }
  }
}
