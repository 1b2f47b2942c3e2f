/** Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Told when the user has earned the reward of a rewarded ad.
 */
public interface OnUserEarnedRewardListener {

    /** Called once the rewarded ad has been watched. */
    void onUserEarnedReward(RewardItem rewardItem);
}
