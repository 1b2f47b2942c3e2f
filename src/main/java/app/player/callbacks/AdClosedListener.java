/*
 * Resumes playback once an appnext ad closes: it asks the player's controller for the source type,
 * then plays the stored source at the stored position either by season or by episode.
 */
package app.player.callbacks;

import com.appnext.core.callbacks.OnAdClosed;
import com.galvevik.app.ui.player.activities.EasyPlexMainPlayer;
import app.player.controller.PlayerController;
import seasons.SeasonData;

public final class AdClosedListener implements OnAdClosed {
    public final EasyPlexMainPlayer player;
    public final SeasonData source;
    public final int position;

    public AdClosedListener(EasyPlexMainPlayer player, SeasonData source, int position) {
        this.player = player;
        this.source = source;
        this.position = position;
    }

    public void onAdClosed() {
        int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
        EasyPlexMainPlayer player = this.player;

        // An exact match on "1" picks the season path; any other type, empty included, plays by
        // episode, and a null type would throw here because equals is called on it.
        if (((PlayerController) player.playerController()).getSourceType().equals("1")) {
            player.playFromSeason(this.source, this.position);
        } else {
            player.playFromEpisode(this.source, this.position);
        }

    }
}
