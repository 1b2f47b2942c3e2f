package downloads;

import app.model.DownloadInfo;

/**
 * A row of a download list: a download, or (with no download) the header of a section.
 */
public class DownloadItem {

    /** The download, or null for a header. */
    public final DownloadInfo info;
    /** The title of a header, or null. */
    public final String header;

    public DownloadItem(DownloadInfo info) {
        this.info = info;
        this.header = null;
    }

    public DownloadItem(String header) {
        this.info = null;
        this.header = header;
    }

    /** Whether the other row stands for the same download or header. */
    public boolean sameItem(DownloadItem other) {
        return info == null ? header.equals(other.header) : other.info != null && info.id.equals(other.info.id);
    }

    /** Whether the other row shows the same. */
    public boolean sameContent(DownloadItem other) {
        if (info == null || other.info == null) {
            return sameItem(other);
        }
        return info.statusCode == other.info.statusCode && info.downloadedBytes == other.info.downloadedBytes
                && info.totalBytes == other.info.totalBytes && equal(info.statusMsg, other.info.statusMsg)
                && equal(info.fileName, other.info.fileName) && equal(info.description, other.info.description);
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
