package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import media.MediaItem2;
import mi.h_2;
import model.MediaSummary;
import sh.c_2;

/**
 * The favourites kept on the device (table favorites, rows model.MediaSummary): what the detail
 * screens add and check when favourites are not kept online.
 */
@Dao
public interface MovieDao {
    /** Adds the title to the favourites, replacing a row with the same id. */
    @Insert(entity = MediaSummary.class, onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaItem2 media);

    /** Removes the title from the favourites. */
    @Delete
    void delete(MediaSummary media);

    /** Whether the title with this id is a favourite. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    boolean isFavorite(int id);

    /** Same as isFavorite. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    boolean hasFavorite(int id);

    /** Same as isFavorite. */
    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    boolean contains(int id);

    /** The favourite with this id, or null, again after each change to the table. */
    @Query("SELECT * FROM favorites WHERE id = :id")
    LiveData<MediaSummary> findById(int id);

    /** Every favourite, again after each change to the table. */
    @Query("SELECT * FROM favorites")
    c_2<List<MediaSummary>> getAll();

    /** Same as getAll. */
    @Query("SELECT * FROM favorites")
    c_2<List<MediaSummary>> getAllItems();

    /** Same as getAll. */
    @Query("SELECT * FROM favorites")
    c_2<List<MediaSummary>> observe();

    /** Empties the favourites when subscribed; completes with no item. */
    @Query("DELETE FROM favorites")
    h_2<Object> deleteAll();
}
