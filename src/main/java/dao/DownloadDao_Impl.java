/*
 * Stores and reads resume positions in the resume table through a Room database. The insertion
 * adapter turns TABLE into an INSERT OR REPLACE statement and binds a DownloadProgress to it
 * column by column, so a second save for the same media_id overwrites the first. Both reads run a
 * cursor over the table and map each row back into a DownloadProgress through Table.read.
 * getResumeById hands the result out as LiveData and getAll as a stream built by RoomStreams, and
 * both re-run their query whenever the resume table changes.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.downloads.DownloadProgress;
import mi.d_2;

/**
 * DownloadDao over Room's runtime, written as Room generates it.
 */
public final class DownloadDao_Impl implements DownloadDao {
    /** The resume table. */
    public static final Table TABLE = new Table("resume", "media_id",
            "user_id INTEGER", "device_id TEXT", "media_id INTEGER NOT NULL", "episode_id TEXT",
            "title TEXT", "resume_position INTEGER", "movie_duration INTEGER");

    /**
     * Tables whose invalidation re-runs the observable queries below; since only resume is listed,
     * writes to other tables do not trigger them.
     */
    private static final String[] TABLES = {TABLE.name};

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DownloadProgress> __insertionAdapterOfDownloadProgress;

    public DownloadDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDownloadProgress = new EntityInsertionAdapter<DownloadProgress>(__db) {
            @Override
            protected String createQuery() {
                return TABLE.insertSql();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DownloadProgress entity) {
                TABLE.bind(statement, entity);
            }
        };
    }

    @Override
    public void insert(DownloadProgress progress) {
        // Room's check that this blocking write is not made inside a suspending transaction. If
        // binding or executing throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDownloadProgress.insert(progress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<DownloadProgress> getResumeById(int mediaId) {
        return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resume WHERE media_id = ?", 1);
            _statement.bindLong(1, mediaId);
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // An empty cursor, meaning no row for this id, gives null rather than an
                // exception; for mediaId 42 the statement runs as media_id = 42.
                return _cursor.moveToFirst() ? Table.read(_cursor, DownloadProgress.class) : null;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public d_2<List<DownloadProgress>> getAll() {
        Callable<List<DownloadProgress>> query = () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM resume", 0);
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // Sized from the row count so the list does not grow while it fills; an empty
                // table gives an empty list, not null.
                List<DownloadProgress> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(Table.read(_cursor, DownloadProgress.class));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        };
        return new d_2<>(RoomStreams.flowable(__db, TABLES, query));
    }
}
