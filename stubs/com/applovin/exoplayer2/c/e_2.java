package com.applovin.exoplayer2.c;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Stand-in for the DecoderCounters of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: a plain holder of ExoPlayer's own (final) DecoderCounters.
 */
public final class e_2 {

    /** The renderer's decoder counters. */
    public final DecoderCounters counters;

    public e_2(DecoderCounters counters) {
        this.counters = counters;
    }
}
