package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds the profiles screen strongly, so the screen stays reachable until this observer is
 * released.
 */
public final class ProfilesLoadObserver implements ResultObserver {
    static { DtcLoader.registerNativesForClass(165, ProfilesLoadObserver.class); Hidden0.special_clinit_165_50(ProfilesLoadObserver.class); }

    public final UserProfiles profiles;

    public ProfilesLoadObserver(UserProfiles profiles) {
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
