package download.task;

import android.content.Context;

import java.io.File;

/**
 * A download of the download library: the request's settings (see {@link DownloadRequest}), the
 * file it writes, the listeners DownloadStarter gives it, and how far it has got.
 */
public class DownloadTask extends DownloadRequest {

    /** Made, not started yet. */
    public static final int STATUS_NEW = 1001;
    /** Being fetched. */
    public static final int STATUS_DOWNLOADING = 1004;
    /** Done: the whole file is written. */
    public static final int STATUS_SUCCESS = 1005;
    /** Cancelled (DownloadManager.cancel). */
    public static final int STATUS_CANCELLED = 1006;
    /** Failed; {@link #error} says why. */
    public static final int STATUS_FAILED = 1007;

    public transient Context context;
    /** The file written. */
    public File target;
    public transient DownloadListener listener;
    public transient TaskStatusListener callback;
    public transient TaskLifecycle completeListener;

    /** Bytes written and bytes in all (-1 while not known). */
    public volatile long current;
    public volatile long total = -1;
    /** When the task ended (SystemClock.elapsedRealtime), or 0. */
    public long endTime;
    public Throwable error;

    private volatile int status = STATUS_NEW;

    /** A task fetching url into the file at filePath. */
    public DownloadTask(Context context, String url, String filePath) {
        this.context = context;
        this.url = url;
        this.filePath = filePath;
        this.target = new File(filePath);
    }

    public int getStatus() {
        return status;
    }

    /** Sets the status and tells the status listener. */
    public void setStatus(int status) {
        this.status = status;
        if (callback != null) {
            callback.onStatusChanged(this, status);
        }
    }
}
