package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Captures the quality string at construction, so the observer works with the value that was
 * current when it was created.
 */
public final class PlayerQualityObserver implements j_2 {


    public final EasyPlexMainPlayer player;
    public final String quality;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(87, PlayerQualityObserver.class);
        Hidden0.special_clinit_87_50(PlayerQualityObserver.class);
    }

    public PlayerQualityObserver(EasyPlexMainPlayer player, String quality) {
        this.player = player;
        this.quality = quality;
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
