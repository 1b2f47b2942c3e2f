/** Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener. */
package com.applovin.mediation;

/**
 * Told how a rewarded ad loads and shows, and about its reward.
 */
public interface MaxRewardedAdListener extends MaxAdListener {

    /** Called when the rewarded video starts. */
    void onRewardedVideoStarted(MaxAd ad);

    /** Called when the rewarded video has been watched to the end. */
    void onRewardedVideoCompleted(MaxAd ad);

    /** Called when the user has earned the reward. */
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
