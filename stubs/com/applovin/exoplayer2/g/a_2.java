package com.applovin.exoplayer2.g;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Stand-in for the Metadata of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk name:
 * a plain holder of ExoPlayer's own (final) Metadata.
 */
public final class a_2 {

    /** The timed metadata read from the stream. */
    public final Metadata metadata;

    public a_2(Metadata metadata) {
        this.metadata = metadata;
    }
}
