package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import java.util.List;

import quality.QualityOption;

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
    /** The request is kept with the player's, so it ends with the player. */
    public final void a(b_2 disposable) {
        player.compositeDisposable.add(disposable);
    }

    @Override
    /** The qualities of the stream: the one labelled quality plays, or the first. */
    public final void b(Object result) {
        List<QualityOption> options = (List<QualityOption>) result;
        if (options.isEmpty()) {
            return;
        }
        QualityOption chosen = options.get(0);
        for (QualityOption option : options) {
            if (quality.equals(option.label)) {
                chosen = option;
            }
        }
        player.loadRecord(player.getPlayerController().withLink(chosen.url, player.getPlayerController().getCurrentServer()));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable error) {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
