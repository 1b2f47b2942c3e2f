package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieSeasonObserver implements ResultObserver {
    /**
     * Final and set once. Every callback of this observer targets the activity passed in, even one
     * that arrives after that activity is destroyed.
     */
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
    public final native void a(Disposable d);
    @Override
    public final native void b(Object result);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable e);
}
