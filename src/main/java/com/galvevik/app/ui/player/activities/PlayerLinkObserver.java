package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

import ni.b_2;

/**
 * Stores the link given at construction. Later changes to the player's url do not reach this
 * observer.
 */
public final class PlayerLinkObserver implements j_2 {

    public final EasyPlexMainPlayer player;
    public final String link;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(86, PlayerLinkObserver.class);
        Hidden0.special_clinit_86_50(PlayerLinkObserver.class);
    }

    public PlayerLinkObserver(EasyPlexMainPlayer player, String link) {
        this.player = player;
        this.link = link;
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
