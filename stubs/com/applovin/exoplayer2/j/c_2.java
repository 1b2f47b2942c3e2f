package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Stand-in for the DefaultTrackSelector of the ExoPlayer copy AppLovin's SDK bundles, under its
 * shrunk name: only its SelectionOverride is named.
 */
public final class c_2 {

    private c_2() {
    }

    /**
     * Stand-in for the copy's DefaultTrackSelector.SelectionOverride: holds one of ExoPlayer's own
     * (final) selection overrides and bundles as it does.
     */
    public static final class c_3 implements g_2 {

        /** The override this one stands for. */
        public final DefaultTrackSelector.SelectionOverride override;

        public c_3(DefaultTrackSelector.SelectionOverride override) {
            this.override = override;
        }

        /** The override that wrote bundle. */
        public static c_3 d(Bundle bundle) {
            return new c_3(DefaultTrackSelector.SelectionOverride.CREATOR.fromBundle(bundle));
        }

        @Override
        public Bundle toBundle() {
            return override.toBundle();
        }
    }
}
