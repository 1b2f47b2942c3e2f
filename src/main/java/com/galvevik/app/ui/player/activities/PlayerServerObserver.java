package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import episodes.StreamLink;

import media.MediaItem2;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The title's details: the stream plays from its video on the server asked for. */
    public final void b(Object response) {
        for (StreamLink video : ((MediaItem2) response).getVideos()) {
            if (server.equals(video.getServer())) {
                player.loadRecord(player.getPlayerController().withLink(video.getLink(), server));
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
