package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds only the activity, with no request or media item. Its native methods are bound
 * independently of the other subscribers.
 */
public final class ActivitySubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(9, ActivitySubscriber.class);
        Hidden0.special_clinit_9_50(ActivitySubscriber.class);
    }

    public ActivitySubscriber(AnimeDetailsActivity animeDetailsActivity) {
        this.activity = animeDetailsActivity;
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
