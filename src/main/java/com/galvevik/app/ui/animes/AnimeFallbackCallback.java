package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.ArrayList;

import quality.QualityOption;

import seasons.SeasonData;

import b9.CastHelper;

/**
 * Keeps only the subscriber and season, with no request or media item, unlike AnimeSourceCallback.
 */
public final class AnimeFallbackCallback implements CastHelper.QualityCallback {

    public final DetailsSubscriber host;

    public final SeasonData source;

    static {
        DtcLoader.registerNativesForClass(16, AnimeFallbackCallback.class);
        Hidden0.special_clinit_16_30(AnimeFallbackCallback.class);
    }

    /**
     * The season argument is stored in the field named source.
     */
    public AnimeFallbackCallback(DetailsSubscriber accessContext, SeasonData season) {
        this.host = accessContext;
        this.source = season;
    }

    @Override
    public final native void a(ArrayList<QualityOption> qualities, boolean isMultiple);

    @Override
    public final native void onError();
}
