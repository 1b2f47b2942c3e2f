/** Stand-in for the Appodeal SDK's UnifiedAdmobRewarded: the adapter of AdMob rewarded ads. */
package com.appodeal.ads.adapters.admob.rewarded_video;

import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hands AdMob rewarded ads to Appodeal.
 */
public class UnifiedAdmobRewarded {

    /** Reports the earned reward to the callback as the ad finished. */
    public static void a(UnifiedRewardedCallback callback, RewardItem rewardItem) {
        callback.onAdFinished();
    }
}
