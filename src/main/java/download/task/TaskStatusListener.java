package download.task;

/**
 * Hears each change of a task's status (DownloadTask.STATUS_…), on the thread that makes it.
 */
public interface TaskStatusListener {

    default void onStatusChanged(DownloadTask task, int status) {
    }
}
