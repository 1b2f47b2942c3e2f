package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.downloads.DownloadProgress;
import mi.d_2;

/**
 * Where playback stopped, kept on the device (table resume, rows app.downloads.DownloadProgress):
 * one row per movie or episode id.
 */
@Dao
public interface DownloadDao {
    /** Stores the position, replacing the row of the same media id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadProgress progress);

    /** The row of this media id, or null, again after each change to the table. */
    @Query("SELECT * FROM resume WHERE media_id = :mediaId")
    LiveData<DownloadProgress> getResumeById(int mediaId);

    /** Every row, again after each change to the table. */
    @Query("SELECT * FROM resume")
    d_2<List<DownloadProgress>> getAll();
}
