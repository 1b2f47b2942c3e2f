package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;
import ni.Disposable;

import media.MediaItem2;

/**
 * The media item is fixed at construction, so the trailer result is matched to the title requested
 * even if the screen has moved on.
 */
public final class TrailerObserver implements ResultObserver {
    public final MovieDetailsActivity activity;
    public final MediaItem2 mediaItem;

    static {
        DtcLoader.registerNativesForClass(62, TrailerObserver.class);
        Hidden0.special_clinit_62_50(TrailerObserver.class);
    }

    public TrailerObserver(MovieDetailsActivity activity, MediaItem2 mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final native void a(final Disposable disposable);
    /**
     * The payload arrives as Object and must be cast by the receiver.
     */
    @Override
    public final native void b(final Object summary);
    @Override
    public final native void onError(final Throwable th);
    @Override
    public final native void onComplete();
}
