/*
 * Concrete database that ties together an open helper, an invalidation tracker and an EntryDao.
 * createOpenHelper wraps a RoomOpenDelegate in a RoomOpenHelper callback, builds a
 * DatabaseConfiguration named after config.name with that callback, and hands it to the factory
 * carried in config. The DAO is created the first time it is asked for and then reused, guarded by
 * double-checked locking on this instance.
 */
package com.milalio.android.other.konter.telkomsel;

import app.db.migration.RoomOpenDelegate;

import app.telkomsel.pulsa.EntryDao;

import room.InvalidationTracker;
import room.RoomOpenHelper;
import room.RoomConfig;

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

public final class DatabaseTelkomsel_Impl extends DatabaseTelkomsel {
    /**
     * volatile so that a DAO assigned inside the synchronized block is seen by threads that read
     * it without taking the lock.
     */
    public volatile EntryDao _dbRoomTelkomselDao;

    @Override
    public final OpenHelper createOpenHelper(RoomConfig config) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenDelegate(this, 1, 4),
                "1597bc452b6267bd537566ec12326c5c", "53fd8f58b82b0a73b46b77f2a1215382");
        final DatabaseConfigBuilder _builder = DatabaseConfiguration.builder(config.context);
        _builder.databaseName = config.name;
        _builder.callback = _openCallback;
        final DatabaseConfiguration _configuration = _builder.build();
        // The factory from config picks the concrete helper; this method only supplies the name
        // and the callback.
        final OpenHelper _helper = config.openHelperFactory.create(_configuration);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow-table or view mappings, only the name
        // "DbRoomTelkomsel".
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRoomTelkomsel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // EntryDao is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(EntryDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and getAutoMigrations likewise returns an empty
        // list; each call builds a fresh collection.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final EntryDao getTelkomselDao() {
        // Fast path without locking. The null check is repeated inside the lock so that two racing
        // threads still create only one EntryDao.
        if (_dbRoomTelkomselDao != null) {
            return _dbRoomTelkomselDao;
        } else {
            synchronized(this) {
                if(_dbRoomTelkomselDao == null) {
                    _dbRoomTelkomselDao = new EntryDao(this);
                }
                return _dbRoomTelkomselDao;
            }
        }
    }
}
