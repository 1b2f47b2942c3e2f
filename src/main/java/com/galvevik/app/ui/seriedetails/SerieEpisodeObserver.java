package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieEpisodeObserver implements ResultObserver {
    /**
     * Holds the activity strongly, so the activity stays reachable for as long as this observer
     * is.
     */
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(137, SerieEpisodeObserver.class);
        Hidden0.special_clinit_137_50(SerieEpisodeObserver.class);
    }

    public SerieEpisodeObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void a(Disposable d);
    @Override
    public final native void b(Object result);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable e);
}
