package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

/**
 * Stand-in for the SubtitleOutputBuffer of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: ExoPlayer's own SubtitleOutputBuffer.
 */
public abstract class k_2 extends SubtitleOutputBuffer implements i_2 {
}
