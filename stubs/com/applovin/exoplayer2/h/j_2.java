package com.applovin.exoplayer2.h;

import com.google.android.exoplayer2.source.LoadEventInfo;

/**
 * Stand-in for the LoadEventInfo of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: a plain holder of ExoPlayer's own (final) LoadEventInfo.
 */
public final class j_2 {

    /** What was loaded, from where and for how long. */
    public final LoadEventInfo info;

    public j_2(LoadEventInfo info) {
        this.info = info;
    }
}
