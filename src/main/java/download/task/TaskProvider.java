package download.task;

public interface TaskProvider {

  /**
   * DownloadManager.cancel calls this and ignores the returned task.
   */
  DownloadTask getTask();
}
