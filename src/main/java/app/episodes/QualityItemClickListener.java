package app.episodes;

import android.content.DialogInterface;

import app.handlers.QualitySelectionCallback;

import java.util.ArrayList;

import model.EpisodeData;

import quality.QualityOption;

/**
 * A tap in the list of an episode's resolved qualities on the single-episode screen: the quality
 * tapped plays.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final EpisodeData episode;

    public QualityItemClickListener(QualitySelectionCallback callback, ArrayList<QualityOption> qualities, EpisodeData episode) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.activity.startStream(episode, qualities.get(which).url);
    }
}
