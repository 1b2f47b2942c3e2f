package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import media.AnimeSummary;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Tied to one activity and one request. Both fields are final, so each request needs its own
 * instance.
 */
public final class RequestSubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    public final AnimeSummary request;

    static {
        DtcLoader.registerNativesForClass(10, RequestSubscriber.class);
        Hidden0.special_clinit_10_50(RequestSubscriber.class);
    }

    public RequestSubscriber(AnimeDetailsActivity animeDetailsActivity,
                             AnimeSummary request) {
        this.activity = animeDetailsActivity;
        this.request = request;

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
