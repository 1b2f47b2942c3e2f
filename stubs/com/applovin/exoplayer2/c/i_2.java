package com.applovin.exoplayer2.c;

/**
 * Stand-in for the DecoderOutputBuffer of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: the type of the copy's decoder output buffers (see i.k_2, which is ExoPlayer's own
 * SubtitleOutputBuffer).
 */
public interface i_2 {

    /** Stand-in for the copy's DecoderOutputBuffer.Owner: takes back a buffer once it is read. */
    interface a_2 {

        /** Takes back buffer for reuse. */
        void releaseOutputBuffer(i_2 buffer);
    }
}
