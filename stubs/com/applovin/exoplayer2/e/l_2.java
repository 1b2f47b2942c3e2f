package com.applovin.exoplayer2.e;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ExtractorsFactory of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: ExoPlayer's own ExtractorsFactory, making the copy's extractors.
 */
public interface l_2 extends ExtractorsFactory {

    /** A new extractor of each kind this factory offers. */
    @Override
    h_2[] createExtractors();

    /** The extractors for the stream at uri with these response headers (b0_2.a by default). */
    h_2[] a(Uri uri, Map<String, List<String>> responseHeaders);
}
