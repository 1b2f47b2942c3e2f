package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import java.util.ArrayList;

import cast.CastHelper;
import quality.QualityOption;
import seasons.SeasonData;

/**
 * Variant of SourceLoadCallback that adds mimeType and index. episode is a boxed Integer here, so
 * it can be null, unlike episodeNumber there.
 */
public final class SourceLoadCallbackWithLabel implements CastHelper.QualityCallback {

    public final EasyPlexMainPlayer player;
    public final String title;
    public final String url;
    public final String referer;
    public final Integer episode;
    public final SeasonData season;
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

    /**
     * Parameter order differs from SourceLoadCallback, so check the positions when switching
     * between the two.
     */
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
    public final native void onError();

    @Override
    public final native void onQualitiesLoaded(ArrayList<QualityOption> options, boolean hasQualities);
}
