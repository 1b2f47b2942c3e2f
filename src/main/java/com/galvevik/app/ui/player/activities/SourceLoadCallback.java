package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.Toast;

import com.galvevik.app.R;

import java.util.ArrayList;

import b9.CastHelper;
import quality.QualityOption;
import seasons.SeasonData;

/**
 * Captures every playback parameter at construction. Qualities that load later are then applied
 * with the values from the time of the request, not the player's current fields.
 */
public final class SourceLoadCallback implements CastHelper.QualityCallback {

    public final EasyPlexMainPlayer player;
    public final String title;
    public final String url;
    public final SeasonData season;
    public final int episodeNumber;
    public final String serverName;
    public final int quality;
    public final int width;
    public final int height;
    public final String subtitle;
    public final String referer;
    public final int position;

    static {
        // Binds the native implementations of this class's methods.
        DtcLoader.registerNativesForClass(81, SourceLoadCallback.class);
        Hidden0.special_clinit_81_30(SourceLoadCallback.class);
    }

    /**
     * Argument order differs from SourceLoadCallbackWithLabel, where referer comes third and
     * position comes before subtitle.
     */
    public SourceLoadCallback(EasyPlexMainPlayer player, String title, String url,
                              SeasonData season, int episodeNumber, String serverName,
                              int quality, int width, int height,
                              String subtitle, String referer, int position) {
        this.player = player;
        this.title = title;
        this.url = url;
        this.season = season;
        this.episodeNumber = episodeNumber;
        this.serverName = serverName;
        this.quality = quality;
        this.width = width;
        this.height = height;
        this.subtitle = subtitle;
        this.referer = referer;
        this.position = position;
    }

    @Override
    /** The link gave no quality: the player says the stream is not available. */
    public final void onError() {
        Toast.makeText(player, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gets the option list together with a separate hasQualities flag.
     */
    @Override
    /**
     * The qualities of the link asked for: the one at quality (the first when there is no such
     * one) plays in the player.
     */
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean hasQualities) {
        QualityOption chosen = quality >= 0 && quality < options.size() ? options.get(quality) : options.get(0);
        player.loadRecord(player.getPlayerController().withLink(chosen.url, serverName));
    }
}
