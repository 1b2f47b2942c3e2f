package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import media.AnimeSummary;

/**
 * The watch history (table history, rows media.AnimeSummary): one row per movie or episode
 * played (id), with the show it belongs to (anime_id, a movie's own id) and its kind (media_type:
 * "anime", "1" for series, "0" for movies).
 */
@Dao
public interface HistoryDao {
    /** Records the played item, replacing the row of the same id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AnimeSummary history);

    /** Same as insert. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveMedia(AnimeSummary history);

    /** A history row of the show with this id and kind, or null, again after each change. */
    @Query("SELECT * FROM history WHERE anime_id = :id AND media_type = :type")
    LiveData<AnimeSummary> getHistory(int id, String type);

    /** Same as getHistory. */
    @Query("SELECT * FROM history WHERE anime_id = :id AND media_type = :type")
    LiveData<AnimeSummary> hasHistory(int id, String type);

    /** Every history row, again after each change to the table. */
    @Query("SELECT * FROM history")
    LiveData<List<AnimeSummary>> getAll();

    /** Whether the history holds a row with this id. */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :id)")
    boolean contains(int id);

    /** Empties the history. */
    @Query("DELETE FROM history")
    void clearHistory();

    /** Removes the row with this id that the user played. */
    @Query("DELETE FROM history WHERE id = :id AND user_id = :userId")
    void deleteForUser(String id, String userId);
}
