package com.applovin.exoplayer2;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * Stand-in for the MediaMetadata of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: a plain holder of ExoPlayer's own (final) MediaMetadata.
 */
public final class ac_2 {

    /** The media's metadata. */
    public final MediaMetadata metadata;

    public ac_2(MediaMetadata metadata) {
        this.metadata = metadata;
    }
}
