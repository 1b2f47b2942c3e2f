package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds a strong reference to the activity, so the activity stays reachable while this observer is
 * still subscribed or referenced anywhere.
 */
public final class SettingsObserver implements ResultObserver {
    public final SettingsActivity activity;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(146, SettingsObserver.class);
        // Runs once on first use of the class, after the natives above are bound.
        Hidden0.special_clinit_146_50(SettingsObserver.class);
    }

    public SettingsObserver(SettingsActivity activity) {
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
