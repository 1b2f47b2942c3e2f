package dao;

import androidx.room.Dao;

/**
 * The download manager's task DAO (AppDatabase.a()). No code queries it yet, so it has no methods
 * and no table.
 */
@Dao
public interface TaskDao {
}
