package com.applovin.exoplayer2.h;

import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Stand-in for the MediaLoadData of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: a plain holder of ExoPlayer's own (final) MediaLoadData.
 */
public final class m_2 {

    /** The kind, format and time range of the media being loaded. */
    public final MediaLoadData data;

    public m_2(MediaLoadData data) {
        this.data = data;
    }
}
