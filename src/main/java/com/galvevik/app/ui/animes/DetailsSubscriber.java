package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import media.AnimeSummary;
import media.MediaItem2;

import mi.ResultObserver;

import ni.Disposable;

/**
 * One instance serves one request. It holds the activity, request and media item for as long as
 * the subscription holds the observer.
 */
public final class DetailsSubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;
    public final AnimeSummary request;
    public final MediaItem2 detail;

    static {
        DtcLoader.registerNativesForClass(6, DetailsSubscriber.class);
        Hidden0.special_clinit_6_50(DetailsSubscriber.class);
    }

    /**
     * The activity comes last here but first in the other handlers. The types differ, so a swapped
     * call fails to compile rather than misbehave.
     */
    public DetailsSubscriber(AnimeSummary request, MediaItem2 detail,
                             AnimeDetailsActivity activity2) {
        this.activity = activity2;

        this.request = request;
        this.detail = detail;
    }

    @Override
    public final native void a(Disposable handle);

    @Override
    public final native void b(Object result);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable error);
}
