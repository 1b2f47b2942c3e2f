package com.galvevik.app.ui.users;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.ResultObserver;

import ni.Disposable;

/**
 * Holds only the parent update observer and reaches the profiles screen through parent.profiles,
 * so it keeps that whole chain reachable.
 */
public final class ProfileUpdateDelegate implements ResultObserver {
    static { DtcLoader.registerNativesForClass(172, ProfileUpdateDelegate.class); Hidden0.special_clinit_172_50(ProfileUpdateDelegate.class); }

    public final ProfileUpdateObserver parent;

    public ProfileUpdateDelegate(ProfileUpdateObserver parent) {
        this.parent = parent;
    }

    @Override
    public final native void a(Disposable disposable);

    @Override
    public final native void b(Object item);

    @Override
    public final native void onError(Throwable e);

    @Override
    public final native void onComplete();
}
