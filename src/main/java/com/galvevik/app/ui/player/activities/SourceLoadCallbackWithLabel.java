/*
 * Receives the qualities CastHelper resolves for a link and plays the one at the quality index in
 * the player, on the controller's current server, or shows a toast when resolving fails.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import java.util.ArrayList;

import b9.CastHelper;
import quality.QualityOption;
import seasons.SeasonData;

public final class SourceLoadCallbackWithLabel implements CastHelper.QualityCallback {

    public final EasyPlexMainPlayer player;
    public final String title;
    public final String url;
    public final String referer;
    public final Integer episode;
    public final SeasonData season;
    /**
     * Index into the loaded quality list; negatives and values past its end fall back to index 0.
     */
    public final int quality;
    public final int width;
    public final int height;
    public final int position;
    public final String subtitle;
    public final String mimeType;
    public final int index;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(83, SourceLoadCallbackWithLabel.class);
        Hidden0.special_clinit_83_30(SourceLoadCallbackWithLabel.class);
    }

    public SourceLoadCallbackWithLabel(EasyPlexMainPlayer player, String title, String url,
                                       String referer, Integer episode, SeasonData season,
                                       int quality, int width, int height, int position,
                                       String subtitle, String mimeType, int index) {
        this.player = player;
        this.title = title;
        this.url = url;
        this.referer = referer;
        this.episode = episode;
        this.season = season;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.position = position;
        this.subtitle = subtitle;
        this.mimeType = mimeType;
        this.index = index;
    }

    @Override
    /** The link gave no quality: the player says the stream is not available. */
    public final void onError() {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    /**
     * The qualities of the link asked for: the one at quality (the first when there is no such
     * one) plays in the player.
     */
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean hasQualities) {
        // Example: with three qualities, quality 1 picks the second, while 5 or -1 picks the
        // first.
        QualityOption chosen = quality >= 0 && quality < options.size() ? options.get(quality) : options.get(0);
        // Unlike SourceLoadCallback, the server kept is the controller's current one, not a name
        // passed in.
        player.loadRecord(player.getPlayerController().withLink(chosen.url, player.getPlayerController().getCurrentServer()));
    }
}
