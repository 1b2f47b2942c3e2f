/*
 * Keeps favourites in the favorites table. A MediaItem2 is written through an INSERT OR REPLACE
 * built from TABLE, and a MediaSummary is removed by its id alone. isFavorite answers at once on
 * the calling thread, and hasFavorite and contains forward to it. findById returns LiveData and
 * getAll returns a stream from RoomStreams; both re-run after every change to favorites, and
 * getAllItems and observe forward to getAll. deleteAll waits until its result is subscribed before
 * emptying the table.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Completable;
import media.MediaItem2;
import mi.h_2;
import model.MediaSummary;
import sh.c_2;

/**
 * MovieDao over Room's runtime, written as Room generates it.
 */
public final class MovieDao_Impl implements MovieDao {
    /** The favourites table. */
    public static final Table TABLE = new Table("favorites", "id",
            "id TEXT NOT NULL", "tmdb_id TEXT", "poster_path TEXT", "title TEXT", "type TEXT");

    private static final String[] TABLES = {TABLE.name};

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MediaItem2> __insertionAdapterOfMediaItem2;

    private final EntityDeletionOrUpdateAdapter<MediaSummary> __deletionAdapterOfMediaSummary;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MovieDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaItem2 = new EntityInsertionAdapter<MediaItem2>(__db) {
            @Override
            protected String createQuery() {
                return TABLE.insertSql();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaItem2 entity) {
                // The row is read from the MediaItem2's own serialized fields, so only fields
                // named like a column are stored. Any other column binds null, and the NOT NULL id
                // column needs a value.
                TABLE.bind(statement, entity);
            }
        };
        this.__deletionAdapterOfMediaSummary = new EntityDeletionOrUpdateAdapter<MediaSummary>(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `favorites` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, MediaSummary entity) {
                // Only the id is bound, to the single parameter, so the other fields of the passed
                // MediaSummary play no part; an id with no row deletes nothing.
                Table.bind(statement, 1, entity, "id");
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM favorites";
            }
        };
    }

    @Override
    public void insert(MediaItem2 media) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfMediaItem2.insert(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(MediaSummary media) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count of deleted rows that handle returns is dropped, so a caller cannot tell
            // whether the title was a favourite.
            __deletionAdapterOfMediaSummary.handle(media);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean isFavorite(int id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = ?)", 1);
        // The id is bound as an integer against the TEXT id column; SQLite applies the column's
        // text affinity, so 7 matches a stored '7'.
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasFavorite(int id) {
        return isFavorite(id);
    }

    @Override
    public boolean contains(int id) {
        return isFavorite(id);
    }

    @Override
    public LiveData<MediaSummary> findById(int id) {
        return __db.getInvalidationTracker().createLiveData(TABLES, false, () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE id = ?", 1);
            _statement.bindLong(1, id);
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // No matching row puts null into the LiveData rather than raising an error.
                return _cursor.moveToFirst() ? Table.read(_cursor, MediaSummary.class) : null;
            } finally {
                _cursor.close();
                _statement.release();
            }
        });
    }

    @Override
    public c_2<List<MediaSummary>> getAll() {
        Callable<List<MediaSummary>> query = () -> {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0);
            Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                List<MediaSummary> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    _result.add(Table.read(_cursor, MediaSummary.class));
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        };
        // Each call builds a new stream: the query runs once on subscription and again after each
        // change to favorites. The flowable is turned into an observable before it is wrapped.
        return new c_2<>(RoomStreams.flowable(__db, TABLES, query).toObservable());
    }

    @Override
    public c_2<List<MediaSummary>> getAllItems() {
        return getAll();
    }

    @Override
    public c_2<List<MediaSummary>> observe() {
        return getAll();
    }

    @Override
    public h_2<Object> deleteAll() {
        // fromAction runs nothing until subscription, then deletes on the subscribing thread
        // because no scheduler is set here. Each new subscription empties the table again, and the
        // stream completes without emitting an item.
        return new h_2<>(Completable.fromAction(() -> {
            SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            try {
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
            } finally {
                // Released in the outer finally, so the shared statement goes back even if
                // beginTransaction throws.
                __preparedStmtOfDeleteAll.release(_stmt);
            }
        }).toObservable());
    }
}
