package com.applovin.exoplayer2.d;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;

/**
 * Stand-in for the DrmSessionEventListener of the ExoPlayer copy AppLovin's SDK bundles, under
 * its shrunk name: ExoPlayer's own DrmSessionEventListener.
 */
public interface g_2 extends DrmSessionEventListener {

    /**
     * Stand-in for the copy's DrmSessionEventListener.EventDispatcher: ExoPlayer's own dispatcher,
     * with the one event the code names.
     */
    class a_2 extends DrmSessionEventListener.EventDispatcher {

        /** Tells the listeners that the DRM keys were loaded. */
        public void c() {
            drmKeysLoaded();
        }
    }
}
