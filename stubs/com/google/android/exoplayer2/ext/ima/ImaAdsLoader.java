/** Stand-in for the ExoPlayer IMA extension's ImaAdsLoader: finds no ad break, so content plays at once. */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.io.IOException;

/**
 * The ads loader of a player. The stand-in requests no ad tag: each ads media source it is
 * started for is given an ad playback state with no ad group, so the player goes straight to the
 * content.
 */
public final class ImaAdsLoader implements AdsLoader {
    public final Context context;
    public final ImaUtil.Configuration configuration;
    public final ImaUtil.ImaFactory imaFactory;
    public Player player;

    public ImaAdsLoader(Context context, ImaUtil.Configuration configuration, ImaUtil.ImaFactory imaFactory) {
        this.context = context;
        this.configuration = configuration;
        this.imaFactory = imaFactory;
    }

    /** Sets the player the ads are for; the same as setPlayer. */
    public void i(Player player) {
        setPlayer(player);
    }

    @Override
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Lets go of the player. */
    @Override
    public void release() {
        player = null;
    }

    /** Takes the content types the player supports; with no ad to play, none is needed. */
    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    /** Gives the media source an ad playback state with no ad group. */
    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    /** Stops for the media source; nothing is left running. */
    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    /** Called when an ad has been prepared; there is none. */
    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    /** Called when an ad could not be prepared; there is none. */
    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }

    /** Builds an ImaAdsLoader. The fields are read directly by the code that builds the loader. */
    public static final class Builder {
        /** The context the loader uses. */
        public final Context a;
        /** The listener told about ad events. */
        public AdEvent.AdEventListener b;
        /** How long to wait for an ad to preload, in ms; -1 for the default. */
        public long c = -1;
        /** How long to wait for a VAST load, in ms; -1 for the default. */
        public int d = -1;
        /** How long to wait for ad media to load, in ms; -1 for the default. */
        public int e = -1;
        /** The highest bitrate of ad media; -1 for no limit. */
        public int f = -1;
        /** Whether the skip button takes focus when it appears. */
        public boolean g = true;
        /** Whether an ad placed before the start position is played. */
        public boolean h = true;
        /** Makes the IMA SDK's objects. */
        public ImaUtil.ImaFactory i;

        public Builder(Context context) {
            this.a = context;
        }
    }
}
