package download.task;

/**
 * Hears how a task ended, on the main thread.
 */
public interface TaskLifecycle {

    /** The file is written. */
    default void onComplete(DownloadTask task) {
    }

    /** The task failed, after its retries. */
    default void onFailure(DownloadTask task, Throwable error) {
    }
}
