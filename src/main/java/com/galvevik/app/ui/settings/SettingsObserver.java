package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.util.Log;

import app.data.ItemListHolder;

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

    /** The request ends on its own; its handle is not kept. */
    @Override
    public final void a(Disposable d) {
    }

    /** The server's account: it is stored and shown with its subscription. */
    @Override
    public final void b(Object value) {
        ItemListHolder user = (ItemListHolder) value;
        activity.adsManager.update(user);
        SettingsActivity.n(activity, user, true);
    }

    /** The stored account stays shown. */
    @Override
    public final void onError(Throwable e) {
        Log.e("SettingsObserver", "Loading the account failed", e);
    }

    @Override
    public final void onComplete() {
    }
}
