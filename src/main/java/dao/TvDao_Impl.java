package dao;

import androidx.room.RoomDatabase;

/**
 * TvDao over Room's runtime: it has no queries yet.
 */
public final class TvDao_Impl implements TvDao {
    public TvDao_Impl(RoomDatabase __db) {
    }
}
