/*
 * Follows one Vungle rewarded play that StreamingetailsActivity.s starts for a given channel. Only
 * two events act: the three-argument onAdEnd plays the channel through the activity's p after a
 * successful view, and onError shows the not-ready toast. Every other callback does nothing, so
 * the channel plays at most once per ad.
 */
package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

import app.support.UiUtils;

import com.galvevik.app.R;

public final class VunglePlayCallback implements PlayAdCallback {
    public final StreamingetailsActivity activity;
    /**
     * The channel that plays after the ad, fixed when s builds the callback.
     */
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
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdStart(String placementRefId) {
    }

    /**
     * The one-argument form does nothing; only the three-argument onAdEnd can start playback.
     */
    @Override
    public final void onAdEnd(String placementReferenceId) {
    }

    /**
     * A skipped or unfinished view (wasSuccessfulView false) ends without playing, whether or not
     * the call to action was clicked.
     */
    @Override
    public final void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Watched to its end, the ad plays the channel.
        if (wasSuccessfulView) {
            activity.p(mediaItem);
        }
    }

    @Override
    public final void onAdRewarded(String placementReferenceId) {
    }

    @Override
    public final void onAdViewed(String placementReferenceId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onError(String placementReferenceId, VungleException exception) {
        // Nothing is retried here; the user has to ask for another ad.
        UiUtils.showToast(activity, activity.getString(R.string.rewards_ads_not_ready));
    }
}
