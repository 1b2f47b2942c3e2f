package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The request for the link succeeded: the stream plays from it. */
    public final void b(Object result) {
        player.loadRecord(player.getPlayerController().withLink(link, player.getPlayerController().getCurrentServer()));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
