package sorting;

import downloads.DownloadItem;

import java.util.Comparator;

/**
 * The order of a download list's rows: by the time the downloads were added, newest first.
 */
public class DownloadSorting implements Comparator<DownloadItem> {

    @Override
    public int compare(DownloadItem a, DownloadItem b) {
        return Long.compare(b.info.dateAdded, a.info.dateAdded);
    }
}
