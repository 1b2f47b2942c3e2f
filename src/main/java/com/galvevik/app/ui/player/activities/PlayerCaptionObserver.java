package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.List;

import app.data.stream.ServerItem;

import episodes.StreamLink;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The subtitles of the stream: the one whose label is caption plays with it. */
    public final void b(Object response) {
        List<ServerItem> captions = ((StreamLink) response).getServers();
        if (captions == null) {
            return;
        }
        for (ServerItem item : captions) {
            if (caption.equals(item.getLabel())) {
                player.loadRecord(player.getPlayerController().withSubtitle(caption, item.getUrl()));
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
    }
}
