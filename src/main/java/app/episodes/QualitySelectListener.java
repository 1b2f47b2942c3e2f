package app.episodes;

import android.content.DialogInterface;

import java.util.ArrayList;

import model.EpisodeData;
import quality.QualityOption;

/** The quality list of an anime episode's hosted link (QualityPickerCallback): the pick plays. */
public final class QualitySelectListener implements DialogInterface.OnClickListener {

    public final QualityPickerCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final EpisodeData episode;

    /** kind tells the quality lists apart. */
    public QualitySelectListener(int kind, QualityPickerCallback callback, ArrayList<QualityOption> qualities, EpisodeData episode) {
        this.callback = callback;
        this.qualities = qualities;
        this.episode = episode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeAdapter.EpisodeViewHolder.playEpisode(callback.holder, episode, qualities.get(which).url);
    }
}
