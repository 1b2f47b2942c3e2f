package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the default body of the copy's ExtractorsFactory.createExtractors(Uri, Map), under
 * its shrunk name: as in ExoPlayer, the uri and headers do not narrow the choice.
 */
public final class b0_2 {

    private b0_2() {
    }

    /** Every extractor the factory offers, whatever the uri and response headers. */
    public static h_2[] a(l_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
