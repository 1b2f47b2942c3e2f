package download.task;

/**
 * One object can fill all three listener roles.
 */
public class DownloadListenerBase implements TaskStatusListener, DownloadListener, TaskLifecycle {

  @Override
  public void onProgress(String tag, long current, long total, long speed) {
  }
}
