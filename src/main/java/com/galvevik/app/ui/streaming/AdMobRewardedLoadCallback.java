/*
 * Receives the result of each AdMob rewarded ad load that StreamingetailsActivity.r or v starts,
 * and keeps it in the activity's vungleAd field, where r later looks for it.
 */
package com.galvevik.app.ui.streaming;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    public final StreamingetailsActivity activity;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(155, AdMobRewardedLoadCallback.class);
        Hidden0.special_clinit_155_30(AdMobRewardedLoadCallback.class);
    }

    public AdMobRewardedLoadCallback(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // A later successful load replaces any ad still held, so r always shows the most recent
        // one.
        activity.vungleAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null is what r reads as no ad ready; it answers with a toast and starts another load.
        activity.vungleAd = null;
    }
}
