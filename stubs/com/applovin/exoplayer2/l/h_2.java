package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.Consumer;

/**
 * Stand-in for the Consumer of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk name:
 * ExoPlayer's own Consumer.
 */
public interface h_2<T> extends Consumer<T> {
}
