package com.applovin.exoplayer2;

import com.google.android.exoplayer2.PlaybackParameters;

/**
 * Stand-in for the PlaybackParameters of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: a plain holder of ExoPlayer's own (final) PlaybackParameters.
 */
public final class ak_2 {

    /** The playback speed and pitch. */
    public final PlaybackParameters parameters;

    public ak_2(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
