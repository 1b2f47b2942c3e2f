/*
 * Room's concrete database for AppDatabase. It opens the SQLite file through an open helper, which
 * uses DatabaseCallback for creating, validating and opening the schema. It tracks changes to the
 * history and download_info tables and creates each DAO once, on first request. The static
 * accessors at the end let DatabaseCallback, which is not a RoomDatabase subclass, reach the
 * callback list and database field that RoomDatabase keeps for its subclasses.
 */
package com.galvevik.app.ui.downloadmanager.core.storage;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.TaskDao;
import dao.TaskDao_Impl;

public final class AppDatabase_Impl extends AppDatabase {
  public volatile TaskDao_Impl _taskDaoImpl;

  public volatile HistoryDao_Impl _historyDaoImpl;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The same identity hash is passed as both the current and the legacy hash. Room stores it at
    // creation and compares it on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseCallback(this),
        "12f0d080a3414ff3d36d7ed72a44adee", "12f0d080a3414ff3d36d7ed72a44adee");
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build());
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no shadow tables and no views; only these two tables are
    // watched.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history", "download_info");
  }

  @Override
  public final void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletions commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `download_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint writes the WAL log back into the main file and
      // VACUUM shrinks it. VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    // Neither DAO needs a type converter.
    _typeConvertersMap.put(TaskDao.class, Collections.emptyList());
    _typeConvertersMap.put(HistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final TaskDao a() {
    if (_taskDaoImpl != null) {
      return _taskDaoImpl;
    }
    // The unlocked read skips the lock once the DAO exists; the check under the lock stops two
    // threads from creating it twice.
    synchronized (this) {
      if (_taskDaoImpl == null) {
        _taskDaoImpl = new TaskDao_Impl(this);
      }
      return _taskDaoImpl;
    }
  }

  @Override
  public final HistoryDao c() {
    if (_historyDaoImpl != null) {
      return _historyDaoImpl;
    }
    synchronized (this) {
      if (_historyDaoImpl == null) {
        _historyDaoImpl = new HistoryDao_Impl(this);
      }
      return _historyDaoImpl;
    }
  }

  /**
   * Every accessor from d to m except k returns this same callback list. DatabaseCallback calls a
   * separate one for each read.
   */
  public static List d(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List e(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List f(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List g(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List h(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List i(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List j(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  /**
   * Stores the opened database and starts change tracking on it. DatabaseCallback.onOpen calls
   * this before the registered callbacks run.
   */
  public static void k(AppDatabase_Impl database, SupportSQLiteDatabase db) {
    database.mDatabase = db;
    database.internalInitInvalidationTracker(db);
  }

  public static List l(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  public static List m(AppDatabase_Impl database) {
    return database.mCallbacks;
  }

  static {
    DtcLoader.registerNativesForClass(28, AppDatabase_Impl.class);
    Hidden0.special_clinit_28_190(AppDatabase_Impl.class);
  }
}
