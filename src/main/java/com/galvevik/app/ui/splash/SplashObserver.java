package com.galvevik.app.ui.splash;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds the splash activity directly, so the activity stays reachable as long as this observer is
 * referenced.
 */
public final class SplashObserver implements ResultObserver {

    public final SplashActivity activity;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(148, SplashObserver.class);
        // Runs once on first use of the class, so no observer method runs before its native body
        // is bound.
        Hidden0.special_clinit_148_50(SplashObserver.class);
    }

    public SplashObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void a(Disposable d);

    @Override
    public final native void b(Object value);

    @Override
    public final native void onError(Throwable e);

    @Override
    public final native void onComplete();
}
