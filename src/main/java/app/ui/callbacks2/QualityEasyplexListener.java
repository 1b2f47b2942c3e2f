package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The in-app player button of the chooser of a quality picked from a resolved link
 * (StreamChoiceListener kind 1): the link at linkPosition plays with the quality at index.
 */
public final class QualityEasyplexListener implements View.OnClickListener {
    public final StreamSelectionCallback callback;
    public final Episode episode;
    public final int linkPosition;
    public final ArrayList<QualityOption> qualities;
    public final int index;
    public final Dialog dialog;

    public QualityEasyplexListener(StreamSelectionCallback callback, Episode episode, int linkPosition,
            ArrayList<QualityOption> qualities, int index, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.linkPosition = linkPosition;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.holder.playEpisode(linkPosition, episode, episode.getVideos().get(linkPosition),
                qualities.get(index).url);
        dialog.hide();
    }
}
