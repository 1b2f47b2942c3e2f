package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Keeps one player strongly and cannot be retargeted, because the field is final.
 */
public final class PlayerProgressObserver implements j_2 {

    public final EasyPlexMainPlayer player;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(85, PlayerProgressObserver.class);
        Hidden0.special_clinit_85_50(PlayerProgressObserver.class);
    }

    public PlayerProgressObserver(EasyPlexMainPlayer player) {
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
