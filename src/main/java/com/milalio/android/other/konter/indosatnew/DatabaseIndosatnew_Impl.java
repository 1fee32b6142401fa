/*
 * Concrete database that supplies the invalidation tracker, open helper and DAO for the abstract
 * database declared alongside it. createOpenHelper wraps a RoomOpenHelper as the callback of a
 * configuration built from the supplied context and name, then passes that configuration to the
 * configuration's own factory. No auto-migrations or required migration specs are reported, and
 * PriceDao is listed as needing no type converters. The DAO is created on first request and the
 * same instance is returned after that.
 */
package com.milalio.android.other.konter.indosatnew;

import app.db.migration.RoomOpenDelegate;
import app.indosat.price.PriceDao;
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

import room.InvalidationTracker;
import room.RoomConfig;
import room.RoomOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseIndosatnew_Impl extends DatabaseIndosatnew {

  public volatile PriceDao _pulsaDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty, so no shadow tables or views are tracked alongside the single name
    // passed at the end.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"DbRoomIndosatnew");
  }

  @Override
  public final OpenHelper createOpenHelper(RoomConfig configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenDelegate(this, 1, 2), "2af3f930944069b930249c9b3a60daaa", "5f28d7fd591580c738e5ab20439c9d96");
    final DatabaseConfigBuilder _sqliteBuilder = DatabaseConfiguration.builder(configuration.context);
    _sqliteBuilder.databaseName = configuration.name;
    _sqliteBuilder.callback = _openHelper;
    // The helper is set as the callback before build(), so the built configuration carries it into
    // the factory.
    return configuration.openHelperFactory.create(_sqliteBuilder.build());
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
    List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PriceDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final PriceDao getDao() {
    // The volatile field lets this unlocked read see a fully built DAO. The second null check
    // inside the lock keeps two racing threads from each creating their own instance.
    if (_pulsaDao != null) {
      return _pulsaDao;
    } else {
      synchronized(this) {
        if(_pulsaDao == null) {
          _pulsaDao = new PriceDao(this);
        }
        return _pulsaDao;
      }
    }
  }
}
