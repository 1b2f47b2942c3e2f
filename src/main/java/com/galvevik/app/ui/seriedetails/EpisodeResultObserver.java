package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

public final class EpisodeResultObserver implements ResultObserver {
    /**
     * This strong reference is fixed at construction, so a late onError or onComplete still lands
     * on this activity, even after onDestroy.
     */
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(132, EpisodeResultObserver.class);
        Hidden0.special_clinit_132_50(EpisodeResultObserver.class);
    }

    public EpisodeResultObserver(EpisodeDetailsActivity activity) {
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
