package dao;

import androidx.room.RoomDatabase;

/**
 * GenreDao over Room's runtime: it has no queries yet.
 */
public final class GenreDao_Impl implements GenreDao {
    public GenreDao_Impl(RoomDatabase __db) {
    }
}
