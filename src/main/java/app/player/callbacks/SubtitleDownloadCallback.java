package app.player.callbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.support.SubtitleDownloadTask;
import subtitles.SubtitleTrack;

/**
 * Told when the archive of a chosen subtitle has downloaded: its first file is unpacked as
 * files/data/1.&lt;format&gt; of the player's app folder, where the subtitle tasks read it.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.Callback {

    public final SubtitleHost host;
    public final List<SubtitleTrack> links;
    public final int index;

    public SubtitleDownloadCallback(SubtitleHost host, List<SubtitleTrack> links, int index) {
        this.host = host;
        this.links = links;
        this.index = index;
    }

    /** The archive is at path (null when the download failed). */
    @Override
    public void onDownloaded(String path) {
        if (path == null) {
            return;
        }
        unpack(path, new File(new File(host.player.getExternalFilesDir(null), "data"), "1." + links.get(index).getFormat()));
    }

    /** Unpacks the first file of the archive at path as target (none when it can't be read). */
    public static void unpack(String path, File target) {
        target.getParentFile().mkdirs();
        try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(path))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    copy(zip, target);
                    return;
                }
            }
        } catch (IOException e) {
            target.delete();
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
