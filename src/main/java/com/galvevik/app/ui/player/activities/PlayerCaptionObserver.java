package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Keeps the caption value chosen at construction, independent of later player state.
 */
public final class PlayerCaptionObserver implements j_2 {

    public final EasyPlexMainPlayer player;
    public final String caption;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(89, PlayerCaptionObserver.class);
        Hidden0.special_clinit_89_50(PlayerCaptionObserver.class);
    }

    public PlayerCaptionObserver(EasyPlexMainPlayer player, String caption) {
        this.player = player;
        this.caption = caption;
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
