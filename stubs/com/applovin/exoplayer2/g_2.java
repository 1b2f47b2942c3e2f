package com.applovin.exoplayer2;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

/**
 * Stand-in for the Bundleable of the ExoPlayer copy AppLovin's SDK bundles, under its shrunk
 * name: ExoPlayer's own Bundleable.
 */
public interface g_2 extends Bundleable {

    /** Stand-in for the copy's Bundleable.Creator: rebuilds an object from its bundle. */
    interface a_2<T extends g_2> extends Bundleable.Creator<T> {

        /** Rebuilds the object that wrote bundle. */
        T fromBundle_2(Bundle bundle);
    }
}
