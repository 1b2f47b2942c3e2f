package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.handlers.SeriesStreamListener;

import com.galvevik.app.R;

import java.util.ArrayList;

import b9.CastHelper;

import quality.QualityOption;

import media.AnimeSummary;
import media.MediaItem2;

import seasons.SeasonData;

public final class SerieAdsCallback implements CastHelper.QualityCallback {
    public final SerieLoadObserver loadObserver;
    public final SeasonData seasonData;
    public final AnimeSummary anime;
    public final MediaItem2 mediaItem;
    /** The load observer, as loadObserver. */
    public final SerieLoadObserver observer;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(143, SerieAdsCallback.class);
        Hidden0.special_clinit_143_30(SerieAdsCallback.class);
    }

    /**
     * Season, anime and item are fixed here. The callbacks receive only the options list and a
     * cache flag, or nothing at all on error.
     */
    public SerieAdsCallback(SerieLoadObserver loadObserver, SeasonData seasonData, AnimeSummary anime, MediaItem2 mediaItem) {
        this.loadObserver = loadObserver;
        this.observer = loadObserver;
        this.seasonData = seasonData;
        this.anime = anime;
        this.mediaItem = mediaItem;
    }

    /**
     * The link's qualities: with several to choose from (fromCache) the user picks one, otherwise
     * the first goes on; SeriesStreamListener then casts it, offers the players or plays it.
     */
    @Override
    public final void a(ArrayList<QualityOption> orderedOptions, boolean fromCache) {
        SeriesStreamListener stream = new SeriesStreamListener(this, seasonData, orderedOptions, anime, mediaItem);
        if (fromCache) {
            CharSequence[] labels = new CharSequence[orderedOptions.size()];
            for (int i = 0; i < orderedOptions.size(); i++) {
                labels[i] = orderedOptions.get(i).label;
            }
            new AlertDialog.Builder(loadObserver.activity, R.style.MyAlertDialogTheme)
                    .setTitle(loadObserver.activity.getString(R.string.select_qualities))
                    .setItems(labels, stream)
                    .show();
        } else {
            stream.onClick(null, 0);
        }
    }

    /** The link could not be resolved: the user is told. */
    @Override
    public final void onError() {
        Toast.makeText(loadObserver.activity, loadObserver.activity.getString(R.string.serie_link_error),
                Toast.LENGTH_SHORT).show();
    }
}
