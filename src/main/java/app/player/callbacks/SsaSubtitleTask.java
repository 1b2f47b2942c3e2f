/*
 * Applies a downloaded SSA subtitle to the current player. It builds a file URI for a fixed file
 * name in the app's external data folder and pairs the chosen track's language with that file's
 * size. It then loads the resulting record and selects the source by that language.
 */
package app.player.callbacks;

import android.net.Uri;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.player.controller.PlayerController;
import playback.PlaybackRecord;
import subtitles.SubtitleTrack;
import app.support.UiUtils;

/**
 * Run from the ssa branch of StreamSelectListener once the download has ended.
 */
public final class SsaSubtitleTask implements Runnable {
    public final SubtitleHost host;
    public final List links;
    /**
     * Index into links; it must be in range and point at a SubtitleTrack, or run throws.
     */
    public final int index;

    public SsaSubtitleTask(SubtitleHost host, List links, int index) {
        this.host = host;
        this.links = links;
        this.index = index;
    }

    public void run() {
        EasyPlexMainPlayer player = this.host.player;

        StringBuilder path = new StringBuilder();
        path.append("file:///storage/emulated/0/Android/data/");
        path.append(player.getPackageName());
        path.append("/files/data/1.ssa");
        Uri uri = Uri.parse(path.toString());
        // This language string is used both as the subtitle key for the record and as the source
        // selected at the end.
        String subIndex = ((SubtitleTrack) this.links.get(index)).getLanguage();
        // The record playing, with the unpacked file as its subtitle.
        player.videoModel = ((PlayerController) player.playerController()).withSubtitle(subIndex, String.valueOf(UiUtils.getFileSize(player, uri)));
        player.loadRecord(player.videoModel);
        ((PlayerController) player.playerController()).resetPlayer();
        ((PlayerController) player.playerController()).selectSource(subIndex);
    }
}
