package dao;

import androidx.room.RoomDatabase;

/**
 * SearchDao over Room's runtime: it has no queries yet.
 */
public final class SearchDao_Impl implements SearchDao {
    public SearchDao_Impl(RoomDatabase __db) {
    }
}
