package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.ArrayList;

import media.AnimeSummary;
import media.MediaItem2;

import quality.QualityOption;

import seasons.SeasonData;

import b9.CastHelper;

/**
 * Reaches the activity through the DetailsSubscriber rather than holding it directly. It also
 * keeps the request, season and media item.
 */
public final class AnimeSourceCallback implements CastHelper.QualityCallback {

    public final DetailsSubscriber host;

    public final AnimeSummary request;

    public final SeasonData source;

    public final MediaItem2 detail;

    static {
        DtcLoader.registerNativesForClass(15, AnimeSourceCallback.class);
        Hidden0.special_clinit_15_30(AnimeSourceCallback.class);
    }

    /**
     * The season argument is stored in the field named source.
     */
    public AnimeSourceCallback(DetailsSubscriber accessContext,
                               AnimeSummary request, SeasonData season, MediaItem2 detail) {
        this.host = accessContext;
        this.request = request;
        this.source = season;
        this.detail = detail;
    }

    @Override
    public final native void a(ArrayList<QualityOption> qualities, boolean isMultiple);

    @Override
    public final native void onError();
}
