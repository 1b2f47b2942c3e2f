package com.applovin.exoplayer2.i;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;

/**
 * Stand-in for the SimpleSubtitleDecoder of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: ExoPlayer's own SimpleSubtitleDecoder.
 */
public abstract class d_2 extends SimpleSubtitleDecoder {

    protected d_2(String name) {
        super(name);
    }

    /** Takes back an output buffer once its subtitle is read, for reuse. */
    public void a(k_2 buffer) {
        releaseOutputBuffer(buffer);
    }
}
