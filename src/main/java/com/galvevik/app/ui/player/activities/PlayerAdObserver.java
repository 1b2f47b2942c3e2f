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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The ads of the stream are ready. */
    public final void b(Object result) {
        player.onAdsReady();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    /** The ads could not be had: the content plays without them. */
    public final void onError(Throwable error) {
        player.adsInProgress = false;
    }
}
