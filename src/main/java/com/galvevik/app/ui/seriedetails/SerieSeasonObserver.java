/*
 * An Rx result observer that fills SerieDetailsActivity's season info block. b receives the
 * series, clears the block and adds one white text line per season, then shows the block; onError
 * hides it. a ignores the Disposable, so this subscription is not added to any container.
 */
package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.TextView;

import com.galvevik.app.R;

import items.SeasonItem;

import media.MediaItem2;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieSeasonObserver implements ResultObserver {
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(136, SerieSeasonObserver.class);
        Hidden0.special_clinit_136_50(SerieSeasonObserver.class);
    }

    public SerieSeasonObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Disposable d) {
    }

    /** Lists each season of the series with its number of episodes in the season info block. */
    @Override
    public final void b(Object result) {
        MediaItem2 serie = (MediaItem2) result;
        // Clearing first means a second delivery replaces the lines instead of adding duplicates.
        activity.binding.seasonsInfoLayout.removeAllViews();
        // With no season list the block is left empty and keeps its current visibility. An empty
        // list instead passes through the loop and shows an empty block.
        if (serie.getSeasons() == null) {
            return;
        }
        for (SeasonItem season : serie.getSeasons()) {
            TextView line = new TextView(activity);
            line.setTextColor(activity.getResources().getColor(android.R.color.white));
            // Each line formats serie_season_info with the season's name and episode count, for
            // example a season named "Season 1" with 10 episodes.
            line.setText(activity.getString(R.string.serie_season_info, season.getName(), season.getEpisodeCount()));
            activity.binding.seasonsInfoLayout.addView(line);
        }
        activity.binding.seasonsInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onComplete() {
    }

    /** Without the information the block stays hidden. */
    @Override
    public final void onError(Throwable e) {
        activity.binding.seasonsInfoLayout.setVisibility(View.GONE);
    }
}
