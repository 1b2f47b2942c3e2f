package com.galvevik.app.ui.splash;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ActivityTaskRunnable;

import logging.LogHelper;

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

    /** The install request has started; there is nothing to keep. */
    @Override
    public final void a(Disposable d) {
    }

    /** The install is counted, so later launches skip it; the main screen opens. */
    @Override
    public final void b(Object value) {
        observer.activity.userRepository.pref.edit().putBoolean("first_launch", false).apply();
        new Handler(Looper.getMainLooper()).post(new ActivityTaskRunnable(observer, 11));
    }

    /** The install could not be counted: the next launch tries again; the main screen opens. */
    @Override
    public final void onError(Throwable e) {
        LogHelper.INSTANCE.log("Counting the install failed: %s", e);
        new Handler(Looper.getMainLooper()).post(new ActivityTaskRunnable(observer, 11));
    }

    /** The install request has ended; b or onError went on. */
    @Override
    public final void onComplete() {
    }
}
