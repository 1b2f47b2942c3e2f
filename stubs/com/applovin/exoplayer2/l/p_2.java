package com.applovin.exoplayer2.l;

import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Stand-in for the ListenerSet of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: only its Event type is named.
 */
public final class p_2 {

    private p_2() {
    }

    /** Stand-in for the copy's ListenerSet.Event: ExoPlayer's own, one event for one listener. */
    public interface a_2<T> extends ListenerSet.Event<T> {
    }
}
