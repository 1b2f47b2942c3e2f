package wc;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import dao.MovieDao_Impl;
import dao.RoomStreams;
import dao.Table;
import model.MediaSummary;
import sh.c_2;

/**
 * Lists of the titles saved on the device (the favourites table of MovieDao), each again after
 * every change to the table: the saved movies, and the saved titles matching a search.
 */
public class MovieLists {
    private static final String[] TABLES = {MovieDao_Impl.TABLE.name};

    private final RoomDatabase db;

    public MovieLists(RoomDatabase db) {
        this.db = db;
    }

    /** The saved titles of type movie. */
    public c_2<List<MediaSummary>> getGenreMovies() {
        return query("SELECT * FROM favorites WHERE type = ?", "movie");
    }

    /** The saved titles whose title contains the query; none when the query is null. */
    public c_2<List<MediaSummary>> searchMovies(String query) {
        return query("SELECT * FROM favorites WHERE title LIKE '%' || ? || '%'", query);
    }

    /** Runs the query with its one parameter bound, at once and after every change. */
    private c_2<List<MediaSummary>> query(String sql, String argument) {
        return new c_2<>(RoomStreams.flowable(db, TABLES, () -> {
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
            if (argument == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, argument);
            }
            Cursor cursor = DBUtil.query(db, statement, false, null);
            try {
                List<MediaSummary> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(Table.read(cursor, MediaSummary.class));
                }
                return result;
            } finally {
                cursor.close();
                statement.release();
            }
        }).toObservable());
    }
}
