package com.galvevik.app.ui.downloadmanager.core.storage;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room open-helper delegate that creates, drops and validates the tables for AppDatabase_Impl.
 */
public final class DatabaseCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public DatabaseCallback(AppDatabase_Impl database) {
    // Schema version 8 for this delegate. A change to the tables needs a new number and a matching
    // migration.
    super(8);
    this.database = database;
  }

  @Override
  public final native void createAllTables(SupportSQLiteDatabase db);

  @Override
  public final native void dropAllTables(SupportSQLiteDatabase db);

  @Override
  public final native void onCreate(SupportSQLiteDatabase db);

  @Override
  public final native void onOpen(SupportSQLiteDatabase db);

  @Override
  public final native void onPreMigrate(SupportSQLiteDatabase db);

  @Override
  public final native void onPostMigrate(SupportSQLiteDatabase db);

  /**
   * An invalid result after a migration makes Room throw when opening the database.
   */
  @Override
  public final native RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db);

  static {
    // Placed last, yet it runs at class initialization, before the constructor or any callback.
    DtcLoader.registerNativesForClass(27, DatabaseCallback.class);
    Hidden0.special_clinit_27_80(DatabaseCallback.class);
  }
}
