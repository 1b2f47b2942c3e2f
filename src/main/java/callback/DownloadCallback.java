package callback;

import download.task.DownloadListenerBase;

/**
 * What a caller of DownloadStarter.start hears of its task: progress, status changes and the end,
 * each a method it may override (they do nothing by default).
 */
public abstract class DownloadCallback extends DownloadListenerBase {
}
