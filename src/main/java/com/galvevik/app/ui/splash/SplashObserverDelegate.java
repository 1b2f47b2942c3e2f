package com.galvevik.app.ui.splash;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Wraps a SplashObserver rather than the activity. It reaches the activity only through
 * observer.activity, and it keeps both objects reachable while it is referenced.
 */
public final class SplashObserverDelegate implements ResultObserver {
    public final SplashObserver observer;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(150, SplashObserverDelegate.class);
        Hidden0.special_clinit_150_50(SplashObserverDelegate.class);
    }

    public SplashObserverDelegate(SplashObserver observer) {
        this.observer = observer;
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
