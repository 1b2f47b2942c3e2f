/*
 * Plays the quality option picked in the player picker dialog. The option at the stored position
 * supplies the URL. That URL, the series summary, the season data and the episode item go to
 * SerieDetailsActivity.playStream, using the activity reached through the callback's load
 * observer, and then the picker dialog is hidden.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import media.AnimeSummary;
import media.MediaItem2;
import seasons.SeasonData;
import quality.QualityOption;

import com.galvevik.app.ui.seriedetails.SerieAdsFallbackCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    /**
     * Raw list whose elements are cast to QualityOption on click; position must be a valid index
     * into it, or get throws.
     */
    public final ArrayList qualityOptions;
    public final AnimeSummary serieData;
    public final int position;
    public final SeasonData streamSource;
    public final MediaItem2 episodeInfo;
    public final SerieAdsFallbackCallback holder;
    public final Dialog dialog;

    public PlayerOptionClickListener(SerieAdsFallbackCallback holder, ArrayList qualityOptions, int position, AnimeSummary serieData, SeasonData seasonData, MediaItem2 item, Dialog dialog) {
        this.holder = holder;
        this.qualityOptions = qualityOptions;
        this.position = position;
        this.serieData = serieData;
        this.streamSource = seasonData;
        this.episodeInfo = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SerieAdsFallbackCallback callback = this.holder;
        ArrayList options = this.qualityOptions;
        int index = this.position;
        SeasonData seasonData = this.streamSource;
        AnimeSummary summary = this.serieData;
        MediaItem2 item = this.episodeInfo;
        // The activity comes from callback.serieLoadObserver, so that observer must be set before
        // the click.
        SerieDetailsActivity.playStream(callback.serieLoadObserver.activity, ((QualityOption) options.get(index)).url, summary, seasonData, item);
        this.dialog.hide();
    }
}
