/*
 * Room stores this record in table "resume", and Gson fills it from JSON by the snake_case
 * SerializedName keys. The media id is the primary key, so the table holds at most one row per
 * title. Several getters return the same field under other names: userId, mediaId, resumePosition
 * and movieDuration each have two to five readers.
 */
package app.downloads;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Where a user stopped watching a title on a device (the resume record the server keeps).
 */
@Entity(tableName = "resume")
public class DownloadProgress {
    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("device_id")
    private String deviceId;

    @PrimaryKey
    @NonNull
    @SerializedName("media_id")
    private Integer mediaId;

    @SerializedName("episode_id")
    private String episodeId;

    @SerializedName("title")
    private String title;

    /** Position reached, in seconds. */
    @SerializedName("resume_position")
    private Integer resumePosition;

    /** Length of the title, in seconds. */
    @SerializedName("movie_duration")
    private Integer movieDuration;

    public Integer getUserId() {
        return userId;
    }

    public Integer getOwnerId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public Integer getItemId() {
        return mediaId;
    }

    public Integer getKey() {
        return mediaId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPosition() {
        return resumePosition;
    }

    /**
     * Despite its name, this returns the resume position in seconds, not a count of downloaded
     * data.
     */
    public Integer getDownloaded() {
        return resumePosition;
    }

    public Integer getDownloadedBytes() {
        return resumePosition;
    }

    public Integer getProgress() {
        return resumePosition;
    }

    public Integer getValue() {
        return resumePosition;
    }

    public Integer getTotal() {
        return movieDuration;
    }

    /**
     * Despite its name, this returns the title's length in seconds, not a byte size.
     */
    public Integer getTotalBytes() {
        return movieDuration;
    }

    public Integer getDuration() {
        return movieDuration;
    }
}
