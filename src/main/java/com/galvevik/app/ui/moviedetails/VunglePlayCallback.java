package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Reaches the activity, flag and item only through loadCallback, so a load callback must exist
 * before play starts.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final VungleLoadCallback loadCallback;

    static {
        DtcLoader.registerNativesForClass(66, VunglePlayCallback.class);
        Hidden0.special_clinit_66_100(VunglePlayCallback.class);
    }

    public VunglePlayCallback(VungleLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    /**
     * Both onAdEnd overloads belong to the interface. Each must be implemented even if the SDK
     * calls only one of them.
     */
    @Override
    public final native void onAdEnd(final String placementId, final boolean completed, final boolean isCTAClicked);
    @Override
    public final native void onAdEnd(final String placementId);
    @Override
    public final native void onAdStart(final String placementId);
    @Override
    public final native void onAdViewed(final String placementId);
    /**
     * The reward arrives on its own callback, separate from the end of the ad.
     */
    @Override
    public final native void onAdRewarded(final String placementId);
    @Override
    public final native void onAdClick(final String placementId);
    @Override
    public final native void onAdLeftApplication(final String placementId);
    @Override
    public final native void creativeId(final String creativeId);
    /**
     * Covers playback failures. Load failures go to VungleLoadCallback.onError instead.
     */
    @Override
    public final native void onError(final String placementId, final VungleException ex);
}
