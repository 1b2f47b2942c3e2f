package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

/**
 * Stand-in for the Ac4Extractor of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: its factory, making ExoPlayer's own Ac4Extractor.
 */
public final class c_2 {

    private c_2() {
    }

    /** A new AC-4 extractor. */
    public static h_2[] b() {
        return new h_2[] {new h_2(new Ac4Extractor())};
    }
}
