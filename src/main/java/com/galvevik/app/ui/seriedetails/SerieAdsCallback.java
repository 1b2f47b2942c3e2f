package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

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
        this.seasonData = seasonData;
        this.anime = anime;
        this.mediaItem = mediaItem;
    }

    @Override
    public final native void a(ArrayList<QualityOption> orderedOptions, boolean fromCache);
    @Override
    public final native void onError();
}
