/*
 * Takes the result of the rewarded AdMob load that MovieDetailsActivity.o starts and keeps it on
 * the activity, where t checks adMobRewardedAd to choose between showing the ad and the other
 * paths.
 */
package com.galvevik.app.ui.moviedetails;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** AdMob RewardedAdLoadCallback */
public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final MovieDetailsActivity activity;

    static {
        DtcLoader.registerNativesForClass(58, AdLoadCallback.class);
        Hidden0.special_clinit_58_30(AdLoadCallback.class);
    }

    public AdLoadCallback(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(final Object obj) {
        // The loaded object is cast to RewardedAd. t takes it, clears the field and calls o to
        // load the next one, so each loaded ad is shown at most once.
        activity.adMobRewardedAd = (RewardedAd) obj;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // No ad to show: the next play counts down instead (MovieDetailsActivity.t).
        activity.adMobRewardedAd = null;
    }
}
