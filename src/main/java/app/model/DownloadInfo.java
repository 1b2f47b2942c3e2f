package app.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * A download of the download manager (table download_info of AppDatabase): what is fetched, where
 * it is written, and how far it has got. Status codes follow HTTP: below 200 the download is
 * waiting or running, 200 it is done, 400 and above it failed (an HTTP error keeps its code).
 */
@Entity(tableName = "download_info")
public class DownloadInfo {
    /** Waits for its turn. */
    public static final int STATUS_PENDING = 190;
    /** Is being fetched. */
    public static final int STATUS_RUNNING = 192;
    /** Was paused by the user. */
    public static final int STATUS_PAUSED = 193;
    /** Is done: the whole file is written. */
    public static final int STATUS_SUCCESS = 200;
    /** Failed for a reason that is not an HTTP answer (network, file, space). */
    public static final int STATUS_ERROR = 491;

    @PrimaryKey
    @NonNull
    @SerializedName("id")
    public UUID id = UUID.randomUUID();

    /** Address the file is fetched from. */
    @SerializedName("url")
    public String url;

    /** Folder the file is written to, as a file Uri. */
    @SerializedName("dir_path")
    public String dirPath;

    @SerializedName("file_name")
    public String fileName;

    /** Title shown for the download. */
    @SerializedName("description")
    public String description;

    @SerializedName("mime_type")
    public String mimeType;

    /** Length of the file, or -1 while it is not known. */
    @SerializedName("total_bytes")
    public long totalBytes = -1;

    @SerializedName("downloaded_bytes")
    public long downloadedBytes;

    @SerializedName("status_code")
    public int statusCode = STATUS_PENDING;

    /** Why the download failed, or null. */
    @SerializedName("status_msg")
    public String statusMsg;

    /** When the download was added, in milliseconds since the epoch. */
    @SerializedName("date_added")
    public long dateAdded;

    @SerializedName("referer")
    public String referer;

    @SerializedName("user_agent")
    public String userAgent;

    /** The MD5 or SHA-256 the file should have, as the user gave it, or null. */
    @SerializedName("checksum")
    public String checksum;

    /** Whether the download has ended, well or not. */
    public boolean isFinished() {
        return statusCode >= STATUS_SUCCESS;
    }
}
