package download.task;

import java.io.Serializable;
import java.util.HashMap;

public abstract class DownloadRequest implements Serializable, Cloneable {

  public String url;
  public String filePath;
  public String title;
  public boolean allowRoaming = false;
  public boolean showNotification = true;
  public int downloadIcon = android.R.drawable.stat_sys_download;
  public int doneIcon = android.R.drawable.stat_sys_download_done;
  public boolean showProgress = true;
  public boolean allowRetry = true;
  public String referer = "";
  public boolean deleteOnCancel = false;
  /**
   * Defaults: timeoutMillis is Long.MAX_VALUE, connectTimeout is 10000 and readTimeout is 600000
   * (10 * 60 * 1000).
   */
  public long timeoutMillis = Long.MAX_VALUE;
  public long connectTimeout = 10 * 1000;
  public long readTimeout = 10 * 60 * 1000;
  public boolean overwrite = false;
  public HashMap<String, String> headers;
  public String userAgent = "";
  public String mimeType = "";
  public int retryCount = 3;
  public boolean notifyOnComplete;

  public DownloadRequest() {}

  /**
   * Fields are copied by reference, except headers, which are cloned so later changes to the
   * request's map do not reach the task.
   */
  public final void copyTo(final DownloadTask downloadTask) {
    downloadTask.allowRoaming = allowRoaming;
    downloadTask.showNotification = showNotification;
    downloadTask.downloadIcon = downloadIcon;
    downloadTask.doneIcon = doneIcon;
    downloadTask.showProgress = showProgress;
    downloadTask.allowRetry = allowRetry;
    downloadTask.url = url;
    downloadTask.filePath = filePath;
    downloadTask.title = title;
    downloadTask.referer = referer;
    if (headers != null) {
      try {
        //noinspection unchecked
        downloadTask.headers = (HashMap<String, String>) headers.clone();
      } catch (Throwable throwable) {
        // If cloning fails, the task keeps whatever headers it already had.
        throwable.printStackTrace();
      }
    } else {
      // A request without headers clears any headers the task held.
      downloadTask.headers = null;
    }
    downloadTask.deleteOnCancel = deleteOnCancel;
    downloadTask.timeoutMillis = timeoutMillis;
    downloadTask.connectTimeout = connectTimeout;
    downloadTask.readTimeout = readTimeout;
    downloadTask.overwrite = overwrite;
    downloadTask.userAgent = userAgent;
    downloadTask.mimeType = mimeType;
    downloadTask.notifyOnComplete = notifyOnComplete;
  }
}
