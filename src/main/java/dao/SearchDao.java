package dao;

import androidx.room.Dao;

/**
 * The DAO of EasyPlexDatabase.searchDao(). No code queries it yet, so it has no methods and no table.
 */
@Dao
public interface SearchDao {
}
