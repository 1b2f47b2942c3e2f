package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The in-app player button of the chooser of a picked quality (StreamChoiceListener2): the
 * quality at index plays in the app's player.
 */
public final class QualityItemClickListener implements View.OnClickListener {
    public final EpisodesAdapter.AdDialogHolder.QualityCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList<QualityOption> qualities;
    public final int index;
    public final Dialog dialog;

    public QualityItemClickListener(EpisodesAdapter.AdDialogHolder.QualityCallback callback, Episode episode,
            int position, ArrayList<QualityOption> qualities, int index, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.this$1.startStreaming(position, episode, episode.getVideos().get(0), qualities.get(index).url);
        dialog.hide();
    }
}
