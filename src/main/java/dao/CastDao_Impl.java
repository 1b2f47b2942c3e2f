package dao;

import androidx.room.RoomDatabase;

/**
 * CastDao over Room's runtime: it has no queries yet.
 */
public final class CastDao_Impl implements CastDao {
    public CastDao_Impl(RoomDatabase __db) {
    }
}
