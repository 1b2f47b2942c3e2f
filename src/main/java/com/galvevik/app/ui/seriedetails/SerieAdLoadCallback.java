package com.galvevik.app.ui.seriedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class SerieAdLoadCallback extends RewardedAdLoadCallback {
    /**
     * A final reference set only once, so a load result that arrives after the activity is gone
     * still reaches that same instance.
     */
    public final SerieDetailsActivity activity;

    // Binds the native implementations of this class's methods
    static {
        DtcLoader.registerNativesForClass(134, SerieAdLoadCallback.class);
        Hidden0.special_clinit_134_30(SerieAdLoadCallback.class);
    }

    public SerieAdLoadCallback(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    /** The ad is kept for the resume button. */
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd = ad;
    }

    /** No ad: the resume button plays without one. */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        activity.rewardedAd = null;
    }
}
