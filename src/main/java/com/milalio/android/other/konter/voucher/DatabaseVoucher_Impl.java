/*
 * Supplies the concrete voucher database. It builds the open helper by passing a configuration
 * with the database name and a RoomOpenHelper callback to the config's helper factory. It creates
 * an invalidation tracker named "DbRoomVoucher" with no shadow tables or views, and reports no
 * auto-migrations. It registers VoucherDao with no type converters and creates one VoucherDao
 * lazily on first request.
 */
package com.milalio.android.other.konter.voucher;

import app.database.DatabaseConfigBuilder;
import app.database.DatabaseConfiguration;
import app.database.OpenHelper;

import app.voucher.data.VoucherDao;

import app.db.migration.RoomOpenDelegate;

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
public final class DatabaseVoucher_Impl extends DatabaseVoucher {
  // Volatile so a DAO assigned inside the lock becomes visible to threads that read it through the
  // unlocked fast path in getVoucherDao.
  public volatile VoucherDao _voucherDao;

  @Override
  public final OpenHelper createOpenHelper(RoomConfig config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1, 6), "51760d88db758687e21e6bc904a67499", "4308e612716b90d66238b9d28a671096");
    final DatabaseConfigBuilder builder = DatabaseConfiguration.builder(config.context);
    builder.databaseName = config.name;
    builder.callback = _openCallback;
    final DatabaseConfiguration configuration = builder.build();
    // The helper is built from config.openHelperFactory, so the open callback above must be set on the builder
    // before this call.
    final OpenHelper fromDelegate = config.openHelperFactory.create(configuration);
    return fromDelegate;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomVoucher");
  }

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
    // Ignores the specs map and returns a new empty list on every call.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    Set _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VoucherDao is registered with an empty list, so it requires no type converters.
    _typeConvertersMap.put(VoucherDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final VoucherDao getVoucherDao() {
    // Double-checked locking: this unsynchronized read serves every call after the first without
    // taking the lock.
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that when two threads both miss above, only the
        // first to enter creates the DAO and both return that instance.
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao(this);
        }
        return _voucherDao;
      }
    }
  }
}
