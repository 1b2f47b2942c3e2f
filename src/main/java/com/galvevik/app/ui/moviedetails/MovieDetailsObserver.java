package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

/**
 * Holds the activity strongly. Keep the Disposable from a() if the load must be cancelled when the
 * activity goes away.
 */
public final class MovieDetailsObserver implements ResultObserver {
    public final MovieDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(60, MovieDetailsObserver.class);
        Hidden0.special_clinit_60_50(MovieDetailsObserver.class);
    }

    public MovieDetailsObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void a(final Disposable disposable);
    /**
     * The result arrives as Object and must be cast by the receiver.
     */
    @Override
    public final native void b(final Object summary);
    @Override
    public final native void onError(final Throwable th);
    @Override
    public final native void onComplete();
}
