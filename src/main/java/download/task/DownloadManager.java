package download.task;

import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import download.DownloadNotifier;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadManager {

    public final ConcurrentHashMap<String, DownloadTask> tasks;

    public volatile static DownloadManager instance;

    public volatile static Context appContext;

    public DownloadManager(final Context context) {
        tasks = new ConcurrentHashMap<>();
        // The check is repeated under the lock, so only the first instance ever registers the
        // receiver. The application context is kept, not the caller's.
        if (appContext == null) {
            synchronized (DownloadManager.class) {
                if (appContext == null) {
                    appContext = context.getApplicationContext();
                    String action = IntentActions.actionFor(context, "com.download.cancelled");
                    appContext.registerReceiver(new CancelReceiver(), new IntentFilter(action));
                }
            }
        }
    }

    /**
     * Double-checked locking; because instance is volatile, other threads only see a fully built
     * object.
     */
    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager(context);
                }
            }
        }
        return instance;
    }

    public final synchronized void cancel(final String key) {
        // Whatever the provider lookup throws, the finally block still updates and removes the
        // task.
        try {
            TaskCache cache = TaskCache.TaskCacheHolder.INSTANCE;
            TaskProvider taskProvider = cache.tasks.get(key);
            if (taskProvider != null) {
                taskProvider.getTask();
            }
        } finally {
            DownloadTask task = tasks.get(key);
            // Only a task in status 1004 gets an end time, status 1006 and a notification.
            if (task != null && task.getStatus() == 1004) {
                task.endTime = SystemClock.elapsedRealtime();
                task.setStatus(1006);
                DownloadNotifier.notifyStatus(task);

            }
            // Removal happens even when the task is missing or has another status.
            removeTask(key);
        }
    }

    public final synchronized void removeTask(String key) {
        tasks.remove(key);
    }

    static {
        "Download-".concat(DownloadManager.class.getSimpleName());
    }
}
