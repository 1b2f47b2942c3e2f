package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.player.callbacks.PlaybackObserver;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The position saved for the title: the stream starts there for the user who saved it. */
    public final void b(Object result) {
        new PlaybackObserver(player, 2).onChanged(result);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    /** No position could be had (a guest, say): the stream starts from its beginning. */
    public final void onError(Throwable error) {
    }
}
