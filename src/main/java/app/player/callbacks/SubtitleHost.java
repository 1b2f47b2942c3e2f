package app.player.callbacks;

import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;

/** The player a list of subtitles (from StreamSelectListener's dialog) is chosen for. */
public final class SubtitleHost {

    public final EasyPlexMainPlayer player;

    public SubtitleHost(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
