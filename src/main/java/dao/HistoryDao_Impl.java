/*
 * Keeps the watch history in the history table. Writes go through an INSERT OR REPLACE built from
 * TABLE, and two shared delete statements either empty the table or remove one user's row. Rows
 * come back as AnimeSummary through Table.read, which fills the model by column name. getHistory
 * and getAll return LiveData that re-runs its query while observed and again after each change to
 * history. contains runs at once on the calling thread, and saveMedia and hasHistory only forward
 * to insert and getHistory.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import media.AnimeSummary;

/**
 * HistoryDao over Room's runtime, written as Room generates it. Both EasyPlexDatabase and the
 * download manager's AppDatabase hold the history table and build this class.
 */
public final class HistoryDao_Impl implements HistoryDao {
    /** The history table. */
    public static final Table TABLE = new Table("history", "id",
            "id TEXT NOT NULL", "tmdb_id TEXT", "poster_path TEXT", "title TEXT", "backdrop_path TEXT",
            "link TEXT", "still_path TEXT", "vote_average REAL", "type TEXT", "downloadable INTEGER",
            "media_id TEXT", "user_id TEXT", "show_name TEXT", "episode_id TEXT", "episode_name TEXT",
            "episode_number TEXT", "season_id TEXT", "season_number TEXT", "season_db_id INTEGER NOT NULL",
            "position INTEGER NOT NULL", "server TEXT", "anime_id TEXT", "current_anime_id TEXT",
            "external_id TEXT", "media_type TEXT");

    private static final String[] TABLES = {TABLE.name};

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AnimeSummary> __insertionAdapterOfAnimeSummary;

    /**
     * Compiled once and reused; acquire hands out the statement and release must give it back,
     * which each caller does in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteForUser;

    public HistoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnimeSummary = new EntityInsertionAdapter<AnimeSummary>(__db) {
            @Override
            protected String createQuery() {
                return TABLE.insertSql();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AnimeSummary entity) {
                TABLE.bind(statement, entity);
            }
        };
        this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM history";
            }
        };
        this.__preparedStmtOfDeleteForUser = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM history WHERE id = ? AND user_id = ?";
            }
        };
    }

    @Override
    public void insert(AnimeSummary history) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Values are bound by the Gson names of the model's fields, so a column the model does
            // not serialize is bound as null, which the NOT NULL columns id, season_db_id and
            // position would reject.
            __insertionAdapterOfAnimeSummary.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveMedia(AnimeSummary history) {
        insert(history);
    }

    @Override
    public LiveData<AnimeSummary> getHistory(int id, String type) {
        return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE anime_id = ? AND media_type = ?", 2);
            // anime_id is a TEXT column and a bound parameter has no affinity, so SQLite compares
            // the two as text: id 42 matches a stored '42'.
            _statement.bindLong(1, id);
            // A null type binds NULL, and media_type = NULL is never true in SQL, so the LiveData
            // then holds null.
            if (type == null) {
                _statement.bindNull(2);
            } else {
                _statement.bindString(2, type);
            }
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // The query has no ORDER BY or LIMIT; when several episodes of one show are in the
                // history, the row taken is whichever one SQLite returns first.
                return _cursor.moveToFirst() ? Table.read(_cursor, AnimeSummary.class) : null;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<AnimeSummary> hasHistory(int id, String type) {
        return getHistory(id, type);
    }

    @Override
    public LiveData<List<AnimeSummary>> getAll() {
        return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // An empty table gives an empty list here, not null.
                List<AnimeSummary> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(Table.read(_cursor, AnimeSummary.class));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public boolean contains(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM history WHERE id = ?)", 1);
        _statement.bindLong(1, id);
        // Runs on the calling thread and blocks it; Room refuses queries on the main thread unless
        // the database was built to allow them.
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // EXISTS yields one row holding 0 or 1; the moveToFirst guard also turns an empty
            // cursor into false.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void clearHistory() {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Released in the outer finally, so the shared statement goes back to the pool even
            // when beginTransaction throws.
            __preparedStmtOfClearHistory.release(_stmt);
        }
    }

    @Override
    public void deleteForUser(String id, String userId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForUser.acquire();
        // If either argument is null it binds NULL, and since = NULL matches nothing, the call
        // then deletes no row and raises no error.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        if (userId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, userId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteForUser.release(_stmt);
        }
    }
}
