package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import media.MediaItem2;

public final class VungleLoadCallback implements LoadAdCallback {
    public final MovieDetailsActivity activity;
    /**
     * This flag and the item are fixed per load request. The play callback reads them through this
     * object, since it holds nothing else.
     */
    /** True when the title plays once the ad was watched, false when it downloads. */
    public final boolean play;
    public final MediaItem2 mediaItem;

    static {
        DtcLoader.registerNativesForClass(67, VungleLoadCallback.class);
        Hidden0.special_clinit_67_30(VungleLoadCallback.class);
    }

    public VungleLoadCallback(MovieDetailsActivity activity, boolean play, MediaItem2 mediaItem) {
        this.activity = activity;
        this.play = play;
        this.mediaItem = mediaItem;
    }

    /**
     * The placement id identifies which load finished. One callback instance serves one request.
     */
    @Override
    public final void onAdLoad(final String placementId) {
        // The ad is ready: played at once.
        Vungle.playAd(placementId, new AdConfig(), new VunglePlayCallback(this));
    }

    @Override
    public final void onError(final String placementId, final VungleException ex) {
        // No ad to show: the countdown unlocks the title.
        activity.unlockAfterCountdown(mediaItem, play);
    }
}
