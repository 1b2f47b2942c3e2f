package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.support.UiUtils;
import episodes.Episode;
import player.PlayerFragment;
import player.PlayerFragment.RewardDialogCallbacks;
import seasons.SeasonData;

/**
 * The VLC row of the player chooser of a season's stream (kind 3): opens the picked video of the
 * season's first episode in VLC and hides the sheet.
 */
public final class StreamPlayerClickListener implements View.OnClickListener {
    public final RewardDialogCallbacks.Selection holder;
    public final SeasonData season;
    public final int which;
    public final Dialog dialog;
    public final int kind;

    public StreamPlayerClickListener(RewardDialogCallbacks.Selection holder, SeasonData season, int which, Dialog dialog,
            int kind) {
        this.holder = holder;
        this.season = season;
        this.which = which;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PlayerFragment fragment = holder.parent.controller;
        Episode episode = season.getEpisodes().get(0);
        UiUtils.playEpisodeLink(fragment.context, episode.getVideos().get(which).getLink(), episode, fragment.session);
        dialog.hide();
    }
}
