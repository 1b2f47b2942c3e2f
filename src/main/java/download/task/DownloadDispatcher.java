package download.task;

import java.util.concurrent.Executor;

/**
 * Starts the download library's tasks on its I/O executor (four threads at most), one downloader
 * per task, and keeps them known to the DownloadManager while they run.
 */
public final class DownloadDispatcher {

    public static final String TAG = "Download-DownloadDispatcher";

    /** Guards the check and the insert of a new task in the task cache. */
    public final Object lock = new Object();
    public final Executor executor = ExecutorHolder.getIoExecutor();

    /** The one dispatcher, made on first use. */
    public static final class Holder {
        public static final DownloadDispatcher INSTANCE = new DownloadDispatcher();
    }

    /** Runs one downloader, then forgets its task. */
    public final class StartRunnable implements Runnable {
        public final DownloadTask task;
        public final Downloader downloader;

        public StartRunnable(DownloadTask task, Downloader downloader) {
            this.task = task;
            this.downloader = downloader;
        }

        @Override
        public void run() {
            DownloadManager manager = DownloadManager.getInstance(task.context);
            manager.tasks.put(task.url, task);
            try {
                downloader.run();
            } finally {
                TaskCache.TaskCacheHolder.INSTANCE.tasks.remove(task.url);
                manager.removeTask(task.url);
            }
        }
    }
}
