package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

import media.AnimeSummary;
import media.MediaItem2;

import seasons.SeasonData;

public final class SerieLoadObserver implements ResultObserver {
    public final SerieDetailsActivity activity;
    public final AnimeSummary anime;
    /**
     * All three are fixed at construction, so every callback on this observer sees the same anime
     * and item.
     */
    public final MediaItem2 mediaItem;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(135, SerieLoadObserver.class);
        Hidden0.special_clinit_135_60(SerieLoadObserver.class);
    }

    /**
     * The arguments come in a different order from the fields: anime and mediaItem first, the
     * activity last.
     */
    public SerieLoadObserver(AnimeSummary anime, MediaItem2 mediaItem, SerieDetailsActivity activity) {
        this.activity = activity;
        this.anime = anime;
        this.mediaItem = mediaItem;
    }

    @Override
    public final native void a(Disposable d);

    @Override
    public final native void b(Object result);

    public final native void c(SeasonData seasonData, String alt);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable e);
}
