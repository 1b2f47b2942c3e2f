package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Fieldless observer. Its callbacks have only their arguments and static state to work with.
 */
public final class PlayerNoopObserver implements j_2 {

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(90, PlayerNoopObserver.class);
        Hidden0.special_clinit_90_40(PlayerNoopObserver.class);
    }

    @Override
    public final void a(b_2 disposable) {
    }

    @Override
    /** The answer is not needed. */
    public final void b(Object s) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
