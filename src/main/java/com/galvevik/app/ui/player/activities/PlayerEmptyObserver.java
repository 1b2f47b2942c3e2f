package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Observer with no fields, so its callbacks can reach only their arguments and static state.
 */
public final class PlayerEmptyObserver implements j_2 {

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(79, PlayerEmptyObserver.class);
        Hidden0.special_clinit_79_40(PlayerEmptyObserver.class);
    }

    @Override
    public final void a(b_2 disposable) {
    }

    @Override
    /** The answer is not needed. */
    public final void b(Object result) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
