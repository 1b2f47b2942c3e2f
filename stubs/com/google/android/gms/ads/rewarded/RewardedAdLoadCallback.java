/** Stand-in for the Google Mobile Ads SDK's RewardedAdLoadCallback. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

/**
 * Told how a RewardedAd.load ended. Each method does nothing unless overridden.
 */
public abstract class RewardedAdLoadCallback {

    /** Called with the loaded ad; hands it on to onAdLoaded(Object) unless overridden. */
    public void onAdLoaded(RewardedAd rewardedAd) {
        onAdLoaded((Object) rewardedAd);
    }

    /** Called with the loaded ad, for callbacks that take it as an Object. */
    public void onAdLoaded(Object rewardedAd) {
    }

    /** Called when no ad could be loaded. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
