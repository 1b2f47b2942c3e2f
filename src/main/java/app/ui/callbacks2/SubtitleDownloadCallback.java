package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

/**
 * The in-app player button of an episode row's player chooser (StreamChoiceListener kind 0): the
 * episode's link at linkIndex plays in the app's player.
 */
public final class SubtitleDownloadCallback implements View.OnClickListener {
    public final EpisodesAdapter.AdDialogHolder holder;
    public final Episode episode;
    public final int position;
    public final int linkIndex;
    public final Dialog dialog;

    public SubtitleDownloadCallback(EpisodesAdapter.AdDialogHolder holder, Episode episode, int position, int linkIndex,
            Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.playEpisode(position, episode, episode.getVideos().get(linkIndex),
                episode.getVideos().get(linkIndex).getLink());
        dialog.hide();
    }
}
