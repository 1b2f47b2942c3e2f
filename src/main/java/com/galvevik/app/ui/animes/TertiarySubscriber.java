package com.galvevik.app.ui.animes;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Same fields as ActivitySubscriber, but it binds its own native methods, so its behaviour can
 * differ.
 */
public final class TertiarySubscriber implements ResultObserver {

    public final AnimeDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(12, TertiarySubscriber.class);
        Hidden0.special_clinit_12_50(TertiarySubscriber.class);
    }

    public TertiarySubscriber(AnimeDetailsActivity animeDetailsActivity) {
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
