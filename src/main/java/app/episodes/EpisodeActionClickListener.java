package app.episodes;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import episodes.Episode;
import media.MediaItem2;

/**
 * The Web Video Caster row of a title's player chooser: the link at position which of the title's
 * first episode opens in that app, and the chooser hides.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {

    public final PlayerOptionsAdapter.PlayerOptionsHolder holder;
    public final MediaItem2 media;
    public final int which;
    public final Dialog dialog;

    /** kind tells the choosers apart. */
    public EpisodeActionClickListener(PlayerOptionsAdapter.PlayerOptionsHolder holder, MediaItem2 media, int which, Dialog dialog, int kind) {
        this.holder = holder;
        this.media = media;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
        UiUtils.playEpisodeStream(holder.outer.context, episode.getStreamLinks().get(which).getLink(), episode,
                holder.outer.settingsManager);
        dialog.hide();
    }
}
