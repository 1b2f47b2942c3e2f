/*
 * A click starts playback of one already resolved quality through the anime screen's static
 * playStream, then closes the chooser dialog that held the button; no state is shared beyond the
 * fields fixed at construction.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.animes.AnimeDetailsActivity;
import com.galvevik.app.ui.animes.AnimeFallbackCallback;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;

import quality.QualityOption;

import seasons.SeasonData;

/**
 * The in-app player button of the chooser of a resolved link of the anime screen
 * (AnimeServerDialogListener): the quality at position plays the history entry's episode.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    /**
     * Only owner's host activity is read, as the context playback starts from.
     */
    public final AnimeFallbackCallback owner;
    public final ArrayList<QualityOption> qualities;
    /**
     * Index into qualities; it must be within the list's bounds, or get throws when clicked.
     */
    public final int position;
    public final AnimeSummary summary;
    public final SeasonData season;
    public final MediaItem2 media;
    public final Dialog dialog;

    public EasyPlexClickListener(AnimeFallbackCallback owner, ArrayList<QualityOption> qualities, int position,
            AnimeSummary summary, SeasonData season, MediaItem2 media, Dialog dialog) {
        this.owner = owner;
        this.qualities = qualities;
        this.position = position;
        this.summary = summary;
        this.season = season;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity.playStream(owner.host.activity, qualities.get(position).url, summary, season, media);
        // Dismissed after playback starts, so the chooser closes.
        dialog.dismiss();
    }
}
