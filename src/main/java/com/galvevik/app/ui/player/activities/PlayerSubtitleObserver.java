package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Bound to one player through a final strong reference, set once in the constructor.
 */
public final class PlayerSubtitleObserver implements j_2 {

    public final EasyPlexMainPlayer player;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(82, PlayerSubtitleObserver.class);
        Hidden0.special_clinit_82_50(PlayerSubtitleObserver.class);
    }

    public PlayerSubtitleObserver(EasyPlexMainPlayer player) {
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
