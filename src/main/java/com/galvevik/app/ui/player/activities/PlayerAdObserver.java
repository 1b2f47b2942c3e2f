package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Tied to a single player, which it keeps strongly until the observer is dropped.
 */
public final class PlayerAdObserver implements j_2 {

    public final EasyPlexMainPlayer player;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(84, PlayerAdObserver.class);
        Hidden0.special_clinit_84_50(PlayerAdObserver.class);
    }

    public PlayerAdObserver(EasyPlexMainPlayer player) {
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
