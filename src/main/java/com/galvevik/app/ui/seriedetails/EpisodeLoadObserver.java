package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class EpisodeLoadObserver implements ResultObserver {
    /**
     * Final and set only in the constructor, so callbacks that run after the activity is destroyed
     * still reach that same instance.
     */
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(131, EpisodeLoadObserver.class);
        Hidden0.special_clinit_131_50(EpisodeLoadObserver.class);
    }

    public EpisodeLoadObserver(EpisodeDetailsActivity activity) {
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
