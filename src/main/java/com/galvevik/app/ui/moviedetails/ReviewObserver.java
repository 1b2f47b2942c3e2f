package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

/**
 * Holds the activity strongly, as MovieDetailsObserver does. Keep the Disposable from a() to
 * cancel the request.
 */
public final class ReviewObserver implements ResultObserver {
    public final MovieDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(61, ReviewObserver.class);
        Hidden0.special_clinit_61_50(ReviewObserver.class);
    }

    public ReviewObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void a(final Disposable disposable);
    /**
     * The list arrives as Object and must be cast by the receiver.
     */
    @Override
    public final native void b(final Object list);
    @Override
    public final native void onError(final Throwable th);
    @Override
    public final native void onComplete();
}
