/*
 * Opens the Room database for the three tables in TABLES and hands out the seven DAOs.
 * createOpenHelper wraps a delegate in RoomOpenHelper, which calls it to create, drop, validate
 * and open the schema. TABLES drives creation, dropping, validation and clearing, while
 * createInvalidationTracker names the same tables separately. Each DAO is built on first request
 * and then shared.
 */
package com.galvevik.app.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CastDao;
import dao.CastDao_Impl;
import dao.DownloadDao;
import dao.DownloadDao_Impl;
import dao.GenreDao;
import dao.GenreDao_Impl;
import dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.MovieDao;
import dao.MovieDao_Impl;
import dao.SearchDao;
import dao.SearchDao_Impl;
import dao.Table;
import dao.TvDao;
import dao.TvDao_Impl;

/**
 * Concrete Room database, written as Room generates it: Room.databaseBuilder finds it by name.
 * Tables: favorites (MovieDao), history (HistoryDao) and resume (DownloadDao).
 */
public final class EasyPlexDatabase_Impl extends EasyPlexDatabase {
    /** Room's identity hash of the schema: the MD5 of the create statements. */
    private static final String IDENTITY_HASH = "0c8d38b4f553464ef70914d207e77fc2";

    /**
     * Tables are created, dropped, validated and cleared in this order. A table left out here gets
     * none of these, and the tracker's list below must name the same tables.
     */
    private static final Table[] TABLES = {MovieDao_Impl.TABLE, HistoryDao_Impl.TABLE, DownloadDao_Impl.TABLE};

    /**
     * Null until its getter first runs; it is volatile so that a thread reading it outside the
     * lock sees a fully built DAO. The six fields below follow the same rule.
     */
    private volatile MovieDao _movieDao;

    private volatile TvDao _tvDao;

    private volatile HistoryDao _historyDao;

    private volatile DownloadDao _downloadDao;

    private volatile GenreDao _genreDao;

    private volatile CastDao _castDao;

    private volatile SearchDao _searchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1, which the open helper compares with the file's stored version to
        // choose between create, upgrade and plain open.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (Table table : TABLES) {
                    db.execSQL(table.createSql());
                }
                // The master table and its IDENTITY_HASH row are written after the tables, so
                // later opens can check that the file's schema matches this code.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (Table table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table.name + "`");
                }
                // A database built without callbacks skips them here and in onCreate and onOpen.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Set before the tracker is initialised and the callbacks run, so both work on
                // this opened database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Returns the first failing table's result, so later tables go unchecked: if the
                // second fails, the third is never validated.
                for (Table table : TABLES) {
                    RoomOpenHelper.ValidationResult result = table.validate(db);
                    if (!result.isValid) {
                        return result;
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash serves as identity and legacy hash, so either stored form is checked
        // against it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        // The platform helper gets the configured file name and RoomOpenHelper as its callback, so
        // each open goes through the delegate.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openHelper).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; observers are told of changes to the
        // three tables of TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0),
                MovieDao_Impl.TABLE.name, HistoryDao_Impl.TABLE.name, DownloadDao_Impl.TABLE.name);
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction: the tables are emptied together, or not at all if
            // a DELETE throws.
            super.beginTransaction();
            for (Table table : TABLES) {
                db.execSQL("DELETE FROM `" + table.name + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failed delete; the checkpoint cursor is closed at once, as only
            // its effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction; when clearAllTables is called within an
            // outer one, endTransaction leaves it open and compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the seven DAO classes maps to an empty list, since none needs a type converter.
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        for (Class<?> dao : new Class<?>[] {MovieDao.class, TvDao.class, HistoryDao.class, DownloadDao.class,
                GenreDao.class, CastDao.class, SearchDao.class}) {
            converters.put(dao, Collections.emptyList());
        }
        return converters;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations at version 1, so this set and the list below are empty.
        return new HashSet<>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public MovieDao movieDao() {
        // Double-checked locking: the first check skips the lock once the DAO exists, and the
        // second, under the lock, stops two threads from each building one.
        if (_movieDao == null) {
            synchronized (this) {
                if (_movieDao == null) {
                    _movieDao = new MovieDao_Impl(this);
                }
            }
        }
        return _movieDao;
    }

    @Override
    public TvDao tvDao() {
        if (_tvDao == null) {
            synchronized (this) {
                if (_tvDao == null) {
                    _tvDao = new TvDao_Impl(this);
                }
            }
        }
        return _tvDao;
    }

    @Override
    public HistoryDao historyDao() {
        if (_historyDao == null) {
            synchronized (this) {
                if (_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
            }
        }
        return _historyDao;
    }

    @Override
    public DownloadDao downloadDao() {
        if (_downloadDao == null) {
            synchronized (this) {
                if (_downloadDao == null) {
                    _downloadDao = new DownloadDao_Impl(this);
                }
            }
        }
        return _downloadDao;
    }

    @Override
    public GenreDao genreDao() {
        if (_genreDao == null) {
            synchronized (this) {
                if (_genreDao == null) {
                    _genreDao = new GenreDao_Impl(this);
                }
            }
        }
        return _genreDao;
    }

    @Override
    public CastDao castDao() {
        if (_castDao == null) {
            synchronized (this) {
                if (_castDao == null) {
                    _castDao = new CastDao_Impl(this);
                }
            }
        }
        return _castDao;
    }

    @Override
    public SearchDao searchDao() {
        if (_searchDao == null) {
            synchronized (this) {
                if (_searchDao == null) {
                    _searchDao = new SearchDao_Impl(this);
                }
            }
        }
        return _searchDao;
    }
}
