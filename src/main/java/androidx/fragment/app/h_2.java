package androidx.fragment.app;

import java.io.File;

import app.player.callbacks.SubtitleDownloadCallback;
import app.support.SubtitleDownloadTask;
import servers.ServerAdapter;

/**
 * Told when the zipped subtitle picked in the player's server list has downloaded (kind 11, the
 * only one made): its first file is unpacked as files/data/subtitle of the player's app folder.
 */
public final class h_2 implements SubtitleDownloadTask.Callback {
    public final int kind;
    public final ServerAdapter.ServerHolder holder;
    /** The subtitle's label. */
    public final String sub;

    public h_2(int kind, ServerAdapter.ServerHolder holder, String sub) {
        this.kind = kind;
        this.holder = holder;
        this.sub = sub;
    }

    /** Where the subtitle of the list's player is unpacked. */
    public static File target(ServerAdapter adapter) {
        return new File(new File(adapter.host.getExternalFilesDir(null), "data"), "subtitle");
    }

    @Override
    public void onDownloaded(String path) {
        if (path != null) {
            SubtitleDownloadCallback.unpack(path, target(holder.this$0));
        }
    }
}
