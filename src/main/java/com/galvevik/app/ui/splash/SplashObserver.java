package com.galvevik.app.ui.splash;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ActivityTaskRunnable;

import li.AndroidSchedulers;

import logging.LogHelper;

import mi.ResultObserver;

import ni.Disposable;

import scheduling.IoScheduler;

import settings.SettingsResponse;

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

    /** The settings request has started; there is nothing to keep. */
    @Override
    public final void a(Disposable d) {
    }

    /**
     * Keeps the server's settings. On a first launch the install is counted next
     * (SplashObserverDelegate); otherwise the main screen opens.
     */
    @Override
    public final void b(Object value) {
        activity.appSession.save((SettingsResponse) value);
        if (activity.firstLaunch) {
            activity.dataRepository.requestInterface.getInstallStore()
                    .subscribeOn(IoScheduler.io)
                    .observeOn(AndroidSchedulers.main())
                    .subscribe(new SplashObserverDelegate(this));
        } else {
            new Handler(Looper.getMainLooper()).post(new ActivityTaskRunnable(this, 11));
        }
    }

    /**
     * The settings could not be loaded: the main screen opens with the settings kept before, and
     * checks the connection and the server itself.
     */
    @Override
    public final void onError(Throwable e) {
        LogHelper.INSTANCE.log("Loading the settings failed: %s", e);
        new Handler(Looper.getMainLooper()).post(new ActivityTaskRunnable(this, 11));
    }

    /** The settings request has ended; b or onError went on. */
    @Override
    public final void onComplete() {
    }
}
