package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

/**
 * The media item is fixed at construction, so a play for a different item needs a new callback.
 * The activity stays reachable while the ad SDK holds this object.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final StreamingetailsActivity activity;
    public final MediaItem2 mediaItem;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(152, VunglePlayCallback.class);
        Hidden0.special_clinit_152_100(VunglePlayCallback.class);
    }

    public VunglePlayCallback(StreamingetailsActivity activity, MediaItem2 mediaItem) {
        this.activity = activity;
        this.mediaItem = mediaItem;
    }

    @Override
    public final native void creativeId(String creativeId);

    @Override
    public final native void onAdStart(String placementRefId);

    @Override
    public final native void onAdEnd(String placementReferenceId);

    /**
     * Both onAdEnd overloads are overridden, so the class meets the interface whichever one the
     * SDK invokes.
     */
    @Override
    public final native void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked);

    @Override
    public final native void onAdRewarded(String placementReferenceId);

    @Override
    public final native void onAdViewed(String placementReferenceId);

    @Override
    public final native void onAdClick(String placementId);

    @Override
    public final native void onAdLeftApplication(String id);

    @Override
    public final native void onError(String placementReferenceId, VungleException exception);
}
