package com.milalio.android.other.konter.ixnelin;

import app.database.e_2;
import app.database.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ixnelin.IxnelinDao;

import z0.b_2;
import z0.k_2;
import z0.z_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseIxnelin_Impl extends DatabaseIxnelin {
  // Volatile so the unsynchronized first null check in getIxnelinDao sees a fully published DAO.
  public volatile IxnelinDao _ixnelinDao;

  @Override
  public final List g(LinkedHashMap autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final g_2 f(b_2 roomConfiguration) {
    // The two hash strings are passed unchanged to the open callback; changing the schema without
    // regenerating them breaks opening an existing database.
    final z_2 _openCallback = new z_2(roomConfiguration, new o1.k_2(this, 1, 3), "0eddf55efecdb0b16856392d7cb181be", "8d97339aea719e84dea9f06901fb0299");
    final d1.d_2 _configBuilder = e_2.a(roomConfiguration.a);
    _configBuilder.b = roomConfiguration.b;
    _configBuilder.c = _openCallback;
    final e_2 _config = _configBuilder.a();
    final g_2 _openHelper = roomConfiguration.c.c(_config);
    return _openHelper;
  }

  @Override
  public final k_2 e() {
    final HashMap _shadowTablesMap = new HashMap<>(0);
    final HashMap _viewTables = new HashMap<>(0);
    // No shadow tables or views; the name given here must match the table name the DAO queries
    // use.
    return new k_2(this, _shadowTablesMap, _viewTables, "DbRoomIxnelin");
  }

  @Override
  public final Map j() {
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(IxnelinDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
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
