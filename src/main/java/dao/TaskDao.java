package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import app.model.DownloadInfo;

/**
 * The download manager's task DAO (AppDatabase.a()): the downloads, one row each
 * (table download_info, rows app.model.DownloadInfo).
 */
@Dao
public interface TaskDao {
    @Insert
    void addInfo(DownloadInfo info);

    /** Saves the row's new values; a row deleted meanwhile stays deleted. */
    @Update
    void updateInfo(DownloadInfo info);

    @Delete
    void deleteInfo(DownloadInfo info);

    /** The download of this id, or null. */
    @Query("SELECT * FROM download_info WHERE id = :id")
    DownloadInfo getInfoById(String id);

    /** Every download, oldest first. */
    @Query("SELECT * FROM download_info ORDER BY date_added")
    List<DownloadInfo> getAllInfo();

    /** Every download, oldest first, again after each change to the table. */
    @Query("SELECT * FROM download_info ORDER BY date_added")
    LiveData<List<DownloadInfo>> observeAllInfo();
}
