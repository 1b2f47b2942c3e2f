package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.ArrayList;

import b9.CastHelper;

import quality.QualityOption;

import seasons.SeasonData;

public final class SerieAdsFallbackCallback implements CastHelper.QualityCallback {
    public final SerieLoadObserver loadObserver;
    public final SeasonData seasonData;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(144, SerieAdsFallbackCallback.class);
        Hidden0.special_clinit_144_30(SerieAdsFallbackCallback.class);
    }

    /**
     * Unlike SerieAdsCallback, this keeps no anime or item of its own. Both stay reachable through
     * the anime and mediaItem fields of loadObserver.
     */
    public SerieAdsFallbackCallback(SerieLoadObserver loadObserver, SeasonData seasonData) {
        this.loadObserver = loadObserver;
        this.seasonData = seasonData;
    }

    @Override
    public final native void a(ArrayList<QualityOption> orderedOptions, boolean fromCache);
    @Override
    public final native void onError();
}
