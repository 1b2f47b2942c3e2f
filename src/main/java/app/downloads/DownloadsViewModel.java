package app.downloads;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.core.DownloadEngine;
import app.model.DownloadInfo;

import functions.Condition;

import java.util.List;

import sorting.DownloadSorting;

/**
 * The downloads of the download lists, in their order, and what the lists ask of the engine.
 */
public class DownloadsViewModel extends AndroidViewModel implements Condition<Object> {

    public final DownloadEngine engine;
    public final LiveData<List<DownloadInfo>> downloads;
    public DownloadSorting sorting = new DownloadSorting();

    public DownloadsViewModel(@NonNull Application application) {
        super(application);
        engine = DownloadEngine.getInstance(application);
        downloads = engine.store.observeAll();
    }

    /** The view model's own filter of the lists' downloads: it holds none back. */
    @Override
    public boolean test(Object download) {
        return true;
    }

    /** Pauses a download that runs or waits; runs again one that is paused or failed. */
    public void pauseResume(DownloadInfo info) {
        if (info.statusCode == DownloadInfo.STATUS_RUNNING || info.statusCode == DownloadInfo.STATUS_PENDING) {
            engine.pauseDownload(info.id);
        } else if (info.statusCode != DownloadInfo.STATUS_SUCCESS) {
            engine.resumeDownload(info.id);
        }
    }
}
