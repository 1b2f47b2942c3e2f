package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.ArrayList;

import cast.CastHelper;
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
    public final native void onError();

    /**
     * Gets the option list together with a separate hasQualities flag.
     */
    @Override
    public final native void onQualitiesLoaded(ArrayList<QualityOption> options, boolean hasQualities);
}
