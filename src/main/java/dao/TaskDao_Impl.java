package dao;

import androidx.room.RoomDatabase;

/**
 * TaskDao over Room's runtime: it has no queries yet.
 */
public final class TaskDao_Impl implements TaskDao {
    public TaskDao_Impl(RoomDatabase __db) {
    }
}
