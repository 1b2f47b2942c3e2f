package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.view.View;
import android.widget.Toast;

import app.player.callbacks.PlayerActivity;

import com.galvevik.app.R;

import media.MediaItem2;

import mi.j_2;

import ni.b_2;

/**
 * Holds the player strongly for as long as the observer lives. Each instance serves one activity.
 */
public final class PlayerPlayerObserver implements j_2 {

    public final EasyPlexMainPlayer player;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(80, PlayerPlayerObserver.class);
        Hidden0.special_clinit_80_50(PlayerPlayerObserver.class);
    }

    public PlayerPlayerObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The details of a title picked in the player: it plays. */
    public final void b(Object result) {
        PlayerActivity.startPlayback(player, (MediaItem2) result);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        player.binding.loadingIndicator.setVisibility(View.GONE);
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
