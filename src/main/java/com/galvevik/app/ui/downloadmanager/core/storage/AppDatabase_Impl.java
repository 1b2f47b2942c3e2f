package com.galvevik.app.ui.downloadmanager.core.storage;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.TaskDao;
import dao.TaskDao_Impl;

/**
 * Concrete Room database. The two volatile DAO fields are published across threads without
 * locking.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile TaskDao_Impl _taskDaoImpl;

  public volatile HistoryDao_Impl _historyDaoImpl;

  @Override
  public final native SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

  @Override
  public final native InvalidationTracker createInvalidationTracker();

  @Override
  public final native void clearAllTables();

  @Override
  public final native Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

  @Override
  public final native Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs();

  @Override
  public final native List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

  @Override
  public final native TaskDao a();

  @Override
  public final native HistoryDao c();

  /**
   * These static helpers take the database explicitly. All of them return lists except k, which
   * acts on an open SupportSQLiteDatabase.
   */
  public static native List d(AppDatabase_Impl database);

  public static native List e(AppDatabase_Impl database);

  public static native List f(AppDatabase_Impl database);

  public static native List g(AppDatabase_Impl database);

  public static native List h(AppDatabase_Impl database);

  public static native List i(AppDatabase_Impl database);

  public static native List j(AppDatabase_Impl database);

  public static native void k(AppDatabase_Impl database, SupportSQLiteDatabase db);

  public static native List l(AppDatabase_Impl database);

  public static native List m(AppDatabase_Impl database);

  static {
    DtcLoader.registerNativesForClass(28, AppDatabase_Impl.class);
    Hidden0.special_clinit_28_190(AppDatabase_Impl.class);
  }
}
