package com.milalio.android.other.konter.voucher;

import app.database.d_2;
import app.database.e_2;
import app.database.g_2;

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

import z0.b_2;
import z0.k_2;
import z0.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseVoucher_Impl extends DatabaseVoucher {
  public volatile VoucherDao _voucherDao;

  @Override
  public final g_2 f(b_2 config) {
    // The open callback carries the delegate built with 1 and 6 plus the two hash strings; the
    // shared instance is held in a static field, so these values apply to every caller.
    final z_2 _openCallback = new z_2(config, new RoomOpenDelegate(this, 1, 6), "51760d88db758687e21e6bc904a67499", "4308e612716b90d66238b9d28a671096");
    final d_2 builder = e_2.a(config.a);
    builder.b = config.b;
    builder.c = _openCallback;
    final e_2 configuration = builder.a();
    // The helper is built from config.c, so the open callback above must be set on the builder
    // before this call.
    final g_2 fromDelegate = config.c.c(configuration);
    return fromDelegate;
  }

  @Override
  public final k_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are registered; "DbRoomVoucher" is passed as the only name.
    return new k_2(this, _shadowTablesMap, _viewTables, "DbRoomVoucher");
  }

  @Override
  public final List g(LinkedHashMap autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public final Set i() {
    Set _autoMigrationSpecs = new HashSet<>();
    return _autoMigrationSpecs;
  }

  @Override
  public final Map j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // VoucherDao is registered with an empty converter list.
    _typeConvertersMap.put(VoucherDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final VoucherDao getVoucherDao() {
    // Double-checked lazy creation: the volatile field lets the first read skip the lock, and the
    // second check under the lock stops two threads each creating a VoucherDao.
    if (_voucherDao != null) {
      return _voucherDao;
    } else {
      synchronized(this) {
        if(_voucherDao == null) {
          _voucherDao = new VoucherDao(this);
        }
        return _voucherDao;
      }
    }
  }
}
