/*
 * Click handler for the in-app player option in a series quality picker. It starts the player with
 * the URL of the quality option at the index chosen earlier, passes the item, season and details
 * along, then dismisses the picker dialog.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.galvevik.app.ui.seriedetails.SerieAdsCallback;
import com.galvevik.app.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;
import quality.QualityOption;
import seasons.SeasonData;

public final class SeriesHideClickListener implements View.OnClickListener {
    public final SerieAdsCallback host;
    public final ArrayList sources;
    public final int index;
    public final AnimeSummary item;
    public final SeasonData season;
    public final MediaItem2 details;
    public final Dialog dialog;

    public SeriesHideClickListener(SerieAdsCallback host, ArrayList sources, int index, AnimeSummary item, SeasonData season, MediaItem2 details, Dialog dialog) {
        this.host = host;
        this.sources = sources;
        this.index = index;
        this.item = item;
        this.season = season;
        this.details = details;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Example: with index 2 the third QualityOption's url is played; the index comes from the
        // earlier list dialog row, not from this click.
        SerieDetailsActivity.startPlayerWithUrl(host.observer.activity, ((QualityOption) sources.get(index)).url, item, season, details);
        // Dismissed after launch.
        dialog.dismiss();
    }
}
