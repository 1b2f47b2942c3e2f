package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds the profiles screen strongly, so the screen stays reachable until this observer is
 * released.
 */
public final class ProfileUpdateObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(167, ProfileUpdateObserver.class); Hidden0.special_clinit_167_50(ProfileUpdateObserver.class); }

    public final UserProfiles profiles;

    public ProfileUpdateObserver(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public final native void a(Disposable disposable);

    /**
     * The parameter is typed Object, so it gets no compile-time type check.
     */
    @Override
    public final native void b(Object item);

    @Override
    public final native void onError(Throwable e);

    @Override
    public final native void onComplete();
}
