package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;

/**
 * Stand-in for the ProgressiveMediaSource of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: only its Factory is named.
 */
public final class u_2 {

    private u_2() {
    }

    /** Stand-in for the copy's ProgressiveMediaSource.Factory: how it makes its extractors. */
    public static final class a_2 {

        private a_2() {
        }

        /** A new extractor that tries each of the factory's extractors on the stream. */
        public static s_2 b(l_2 extractorsFactory) {
            return new s_2(new BundledExtractorsAdapter(extractorsFactory));
        }
    }
}
