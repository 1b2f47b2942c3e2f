package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class SerieRetryObserver implements ResultObserver {
    /**
     * Never reassigned. A null activity passed to the constructor stays null for the whole life of
     * the observer.
     */
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(138, SerieRetryObserver.class);
        // Runs on first use. A throw here leaves the class unusable.
        Hidden0.special_clinit_138_50(SerieRetryObserver.class);
    }

    public SerieRetryObserver(SerieDetailsActivity activity) {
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
