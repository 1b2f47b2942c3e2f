/*
 * Carries out each download-row operation of TaskDao against the RoomDatabase passed in. Writes go
 * through three Room adapters built once in the constructor, each call wrapped in its own
 * transaction. Reads acquire a pooled RoomSQLiteQuery, run it through DBUtil and hand each row to
 * Table.read, always closing the cursor and releasing the query afterwards. observeAllInfo reuses
 * the same read path, rerun by Room's invalidation tracker whenever download_info changes.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.DownloadInfo;

/**
 * TaskDao over Room's runtime, written as Room generates it.
 */
public final class TaskDao_Impl implements TaskDao {
    /** The download_info table. */
    public static final Table TABLE = new Table("download_info", "id",
            "id TEXT NOT NULL", "url TEXT", "dir_path TEXT", "file_name TEXT", "description TEXT",
            "mime_type TEXT", "total_bytes INTEGER NOT NULL", "downloaded_bytes INTEGER NOT NULL",
            "status_code INTEGER NOT NULL", "status_msg TEXT", "date_added INTEGER NOT NULL",
            "referer TEXT", "user_agent TEXT", "checksum TEXT");

    /**
     * The table names the invalidation tracker watches for observeAllInfo; a write to any other
     * table does not rerun that query.
     */
    private static final String[] TABLES = {TABLE.name};

    /** Every column but the key, in table order. */
    private static final String[] VALUES = Arrays.copyOfRange(TABLE.columns, 1, TABLE.columns.length);

    /**
     * Shared by the three adapters and every query; each method first checks that it is not
     * running inside a suspending transaction.
     */
    private final RoomDatabase __db;

    /**
     * Each adapter builds its SQL from createQuery and reuses that compiled statement on later
     * calls while it is free, so the SQL is not rebuilt per call.
     */
    private final EntityInsertionAdapter<DownloadInfo> __insertionAdapterOfDownloadInfo;

    private final EntityDeletionOrUpdateAdapter<DownloadInfo> __updateAdapterOfDownloadInfo;

    private final EntityDeletionOrUpdateAdapter<DownloadInfo> __deletionAdapterOfDownloadInfo;

    public TaskDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
            @Override
            protected String createQuery() {
                return TABLE.insertSql();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadInfo entity) {
                TABLE.bind(statement, entity);
            }
        };
        this.__updateAdapterOfDownloadInfo = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            protected String createQuery() {
                // Builds one assignment per non-key column; for VALUES {a, b} this yields UPDATE
                // OR ABORT `download_info` SET `a` = ?,`b` = ? WHERE `id` = ?, and OR ABORT makes
                // a constraint conflict fail the statement with an exception.
                StringBuilder sql = new StringBuilder("UPDATE OR ABORT `download_info` SET ");
                for (int i = 0; i < VALUES.length; i++) {
                    sql.append(i == 0 ? "`" : ",`").append(VALUES[i]).append("` = ?");
                }
                return sql.append(" WHERE `id` = ?").toString();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadInfo entity) {
                // Binds the non-key values to placeholders 1 to VALUES.length in VALUES order,
                // which has to match the SET order built in createQuery.
                Table.bind(statement, 1, entity, VALUES);
                // The key takes the last placeholder, VALUES.length + 1, for the WHERE clause; a
                // null id throws here before the statement runs.
                statement.bindString(VALUES.length + 1, entity.id.toString());
            }
        };
        this.__deletionAdapterOfDownloadInfo = new EntityDeletionOrUpdateAdapter<DownloadInfo>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `download_info` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadInfo entity) {
                statement.bindString(1, entity.id.toString());
            }
        };
    }

    @Override
    public void addInfo(DownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadInfo.insert(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateInfo(DownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfDownloadInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteInfo(DownloadInfo info) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfDownloadInfo.handle(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DownloadInfo getInfoById(String id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_info WHERE id = ?", 1);
        _statement.bindString(1, id);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The key lets at most one row match, so only the first is read; an empty cursor gives
            // null.
            return _cursor.moveToFirst() ? Table.read(_cursor, DownloadInfo.class) : null;
        } finally {
            // Closing the cursor and releasing the query even when reading fails returns the
            // pooled RoomSQLiteQuery for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DownloadInfo> getAllInfo() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM download_info ORDER BY date_added", 0);
        __db.assertNotSuspendingTransaction();
        return readAll(_statement);
    }

    @Override
    public LiveData<List<DownloadInfo>> observeAllInfo() {
        // The callable acquires a fresh query on every run because readAll releases the one it is
        // given; false means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> readAll(
                RoomSQLiteQuery.acquire("SELECT * FROM download_info ORDER BY date_added", 0)));
    }

    private List<DownloadInfo> readAll(RoomSQLiteQuery _statement) {
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized to the row count up front; an empty table yields an empty list, never null.
            List<DownloadInfo> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in date_added
            // order.
            while (_cursor.moveToNext()) {
                _result.add(Table.read(_cursor, DownloadInfo.class));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
