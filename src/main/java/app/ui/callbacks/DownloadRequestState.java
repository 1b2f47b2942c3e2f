package app.ui.callbacks;

/** A request for the download link of a stream; its task's state is a DownloadTaskState. */
public class DownloadRequestState {
}
