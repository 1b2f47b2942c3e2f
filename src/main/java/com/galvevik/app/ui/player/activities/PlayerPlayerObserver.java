package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Holds the player strongly for as long as the observer lives. Each instance serves one activity.
 */
public final class PlayerPlayerObserver implements j_2 {

    public final EasyPlexMainPlayer player;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(80, PlayerPlayerObserver.class);
        Hidden0.special_clinit_80_50(PlayerPlayerObserver.class);
    }

    public PlayerPlayerObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final native void a(b_2 disposable);

    @Override
    public final native void b(Object result);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable error);
}
