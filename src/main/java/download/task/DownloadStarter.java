package download.task;

import android.text.TextUtils;
import android.util.Log;

import callback.DownloadCallback;

public final class DownloadStarter<T extends DownloadTask> {

  public DownloadTask task;

  public final void start(final DownloadCallback callback) {
    // The same callback fills all three listener roles on the task.
    task.listener = callback;
    task.callback = callback;
    task.completeListener = callback;
    // Makes sure the manager exists; the first one created registers the cancel receiver.
    DownloadManager.getInstance(task.context);
    final DownloadTask downloadTask = task;
    if (downloadTask.context == null) {
      throw new NullPointerException("context can't be null .");
    }
    if (TextUtils.isEmpty(downloadTask.url)) {
      throw new NullPointerException("url can't be empty .");
    }
    final DownloadDispatcher dispatcher = DownloadDispatcher.Holder.INSTANCE;
    if (!TextUtils.isEmpty(downloadTask.url)) {
      // The check and the insert happen under the dispatcher lock, so two starts for the same URL
      // cannot both get through.
      synchronized (dispatcher.lock) {
        TaskCache cache = TaskCache.TaskCacheHolder.INSTANCE;
        String url = downloadTask.url;
        // The URL is the dedupe key: a second start for a URL already cached is logged and
        // dropped.
        if (!TextUtils.isEmpty(url) && cache.tasks.get(url) != null) {
          Log.e(DownloadDispatcher.TAG, "task exists:" + downloadTask.url);
        } else {
          Downloader downloader = new Downloader();
          downloader.task = downloadTask;
          downloader.target = downloadTask.target;
          downloader.timeoutMillis = downloadTask.timeoutMillis;
          downloader.connectTimeout = downloadTask.connectTimeout;
          downloader.overwrite = downloadTask.overwrite;
          // Notifications are also enabled when a callback is set, even if showNotification is
          // false.
          downloader.enableNotification = downloadTask.showNotification || downloadTask.callback != null;
          String key = downloadTask.url;
          if (key != null) {
            // The downloader is cached before it is executed, so cancel can find it right away.
            cache.tasks.put(key, downloader);
          }
          DownloadDispatcher.StartRunnable runnable = dispatcher.new StartRunnable(downloadTask, downloader);
          dispatcher.executor.execute(new TaskRunnable(runnable));
        }
      }
    }
  }

  static {
    "Download-".concat(DownloadStarter.class.getSimpleName());
  }
}
