package tasks;

import android.net.Uri;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.player.callbacks.SubtitleHost;
import subtitles.SubtitleTrack;

/**
 * Run from the srt branch of StreamSelectListener once the download has ended: plays the
 * stream again with the unpacked files/data/1.srt as its subtitle.
 */
public final class SrtSubtitleTask implements Runnable {

    public final SubtitleHost host;
    public final List links;
    public final int index;

    public SrtSubtitleTask(SubtitleHost host, List links, int index) {
        this.host = host;
        this.links = links;
        this.index = index;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = host.player;
        String language = ((SubtitleTrack) links.get(index)).getLanguage();
        Uri subtitle = Uri.fromFile(new File(new File(player.getExternalFilesDir(null), "data"), "1.srt"));
        player.loadRecord(player.getPlayerController().withSubtitle(language, subtitle.toString()));
        player.getPlayerController().resetPlayer();
        player.getPlayerController().selectSource(language);
    }
}
