package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * The flag and item are fixed per load request. The show listener reaches them, and the activity,
 * only through this object.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {
    public final MovieDetailsActivity activity;
    /** True when the title plays once the ad was watched, false when it downloads. */
    public final boolean play;
    public final MediaItem2 mediaItem;

    static {
        DtcLoader.registerNativesForClass(69, UnityLoadListener.class);
        Hidden0.special_clinit_69_30(UnityLoadListener.class);
    }

    public UnityLoadListener(MovieDetailsActivity activity, boolean play, MediaItem2 mediaItem) {
        this.activity = activity;
        this.play = play;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        // The ad is ready: shown at once.
        UnityAds.show(activity, placementId, new UnityShowListener(this));
    }

    /**
     * The error enum and message describe the load failure. The placement id tells which request
     * failed.
     */
    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {
        // No ad to show: the countdown unlocks the title.
        activity.unlockAfterCountdown(mediaItem, play);
    }
}
