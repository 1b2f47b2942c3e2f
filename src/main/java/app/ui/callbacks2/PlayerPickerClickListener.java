package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The in-app player button of the chooser of a resolved link (StreamSelectionCallback): the first
 * quality plays in the app's player.
 */
public final class PlayerPickerClickListener implements View.OnClickListener {
    public final StreamSelectionCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList<QualityOption> qualities;
    public final Dialog dialog;

    public PlayerPickerClickListener(StreamSelectionCallback callback, Episode episode, int position,
            ArrayList<QualityOption> qualities, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback.holder.playStream(position, episode, episode.getVideos().get(position), qualities.get(0).url);
        dialog.hide();
    }
}
