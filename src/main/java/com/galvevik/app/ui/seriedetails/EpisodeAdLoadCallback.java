package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class EpisodeAdLoadCallback extends RewardedAdLoadCallback {
    /**
     * This is a strong, final reference. While this callback is reachable, so is the activity,
     * even after it is destroyed.
     */
    public final EpisodeDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        // Constructing this callback triggers class initialization, so the callbacks below are
        // bound before any result can arrive.
        DtcLoader.registerNativesForClass(129, EpisodeAdLoadCallback.class);
        Hidden0.special_clinit_129_30(EpisodeAdLoadCallback.class);
    }

    public EpisodeAdLoadCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    /** The ad is kept for the unlock. */
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd = ad;
    }

    /** No ad: there is none to show. */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;
    }
}
