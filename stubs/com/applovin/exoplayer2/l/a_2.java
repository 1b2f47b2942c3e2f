package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Stand-in for the Assertions of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: hands on to ExoPlayer's own Assertions.
 */
public final class a_2 {

    private a_2() {
    }

    /** reference itself; throws NullPointerException when it is null. */
    public static <T> T b(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
