package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.ui.callbacks2.TaggedObserver;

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

    /** The request is kept with the view model's, and ends with them. */
    @Override
    public final void a(Disposable handle) {
        activity.animeViewModel.disposables.add(handle);
    }

    /** The server's progress of the history entry shows as TaggedObserver kind 0 shows it. */
    @Override
    public final void b(Object result) {
        new TaggedObserver(0, activity, request).onChanged(result);
    }

    @Override
    public final void onComplete() {
    }

    /** Without a progress the row stays hidden. */
    @Override
    public final void onError(Throwable error) {
    }
}
