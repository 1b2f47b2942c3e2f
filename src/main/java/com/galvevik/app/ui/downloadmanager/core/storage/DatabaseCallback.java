/*
 * Schema delegate given to RoomOpenHelper for version 8 of the download database. It creates and
 * drops the history and download_info tables, and validates an existing schema against the table
 * definitions the DAO classes supply. It also forwards create, open and destructive-migration
 * events to the callbacks registered on the database. Each access to the database's internals goes
 * through AppDatabase_Impl's static accessors.
 */
package com.galvevik.app.ui.downloadmanager.core.storage;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import dao.HistoryDao_Impl;
import dao.TaskDao_Impl;

public final class DatabaseCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public DatabaseCallback(AppDatabase_Impl database) {
    super(8);
    this.database = database;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(HistoryDao_Impl.TABLE.createSql());
    db.execSQL(TaskDao_Impl.TABLE.createSql());
    // room_master_table holds the identity hash that the open helper checks on later opens.
    db.execSQL(RoomMasterTable.CREATE_QUERY);
    db.execSQL(RoomMasterTable.createInsertQuery("12f0d080a3414ff3d36d7ed72a44adee"));
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `history`");
    db.execSQL("DROP TABLE IF EXISTS `download_info`");
    // A null callback list skips the loop; otherwise each callback is told that the tables were
    // dropped.
    if (AppDatabase_Impl.d(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.e(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.f(database).get(_i)).onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    if (AppDatabase_Impl.g(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.h(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.i(database).get(_i)).onCreate(db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    // The database is stored and change tracking started before the callbacks run, so a callback
    // can already use it.
    AppDatabase_Impl.k(database, db);
    if (AppDatabase_Impl.j(database) != null) {
      for (int _i = 0, _size = AppDatabase_Impl.l(database).size(); _i < _size; _i++) {
        ((RoomDatabase.Callback) AppDatabase_Impl.m(database).get(_i)).onOpen(db);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes FTS sync triggers before a migration runs.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    RoomOpenHelper.ValidationResult history = HistoryDao_Impl.TABLE.validate(db);
    // History is checked first. If it fails, its result is returned and the task table is not
    // checked.
    return history.isValid ? TaskDao_Impl.TABLE.validate(db) : history;
  }

  static {
    DtcLoader.registerNativesForClass(27, DatabaseCallback.class);
    Hidden0.special_clinit_27_80(DatabaseCallback.class);
  }
}
