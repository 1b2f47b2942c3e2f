package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Records which server the request was made for, fixed when the observer is created.
 */
public final class PlayerServerObserver implements j_2 {

    public final EasyPlexMainPlayer player;
    public final String server;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(88, PlayerServerObserver.class);
        Hidden0.special_clinit_88_50(PlayerServerObserver.class);
    }

    public PlayerServerObserver(EasyPlexMainPlayer player, String server) {
        this.player = player;
        this.server = server;
    }

    @Override
    public final native void a(b_2 disposable);

    @Override
    public final native void b(Object response);

    @Override
    public final native void onComplete();

    @Override
    public final native void onError(Throwable error);
}
