package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;

/**
 * Stand-in for the MatroskaExtractor of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: its factory, making ExoPlayer's own MatroskaExtractor.
 */
public final class d_2 {

    private d_2() {
    }

    /** A new Matroska (MKV/WebM) extractor. */
    public static h_2[] i() {
        return new h_2[] {new h_2(new MatroskaExtractor())};
    }
}
