package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import app.player.callbacks.PlaybackObserver;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The subtitles of the episode playing: they are listed in the sources panel. */
    public final void b(Object result) {
        new PlaybackObserver(player, 0).onChanged(result);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
