package com.facebook.appevents.internal;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's FileDownloadTask (a file download of the SDK): the app reaches it
 * only through its shared dispatchers; the Facebook SDK's own screens and services do not run here.
 */
public class FileDownloadTask {
    /** Told when the download finished. */
    public interface Callback {
        /** Called with the downloaded file. */
        void onComplete(File file);
    }
}
