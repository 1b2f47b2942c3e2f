/** Stand-in for the Appodeal SDK's RewardedVideoCallbacks. */
package com.appodeal.ads;

/**
 * Told how rewarded videos load and show.
 */
public interface RewardedVideoCallbacks {

    /** Called when an ad has been loaded; isPrecache tells whether it is a precached one. */
    void onRewardedVideoLoaded(boolean isPrecache);

    /** Called when no ad could be loaded. */
    void onRewardedVideoFailedToLoad();

    /** Called when the ad has been shown. */
    void onRewardedVideoShown();

    /** Called when the ad could not be shown. */
    void onRewardedVideoShowFailed();

    /** Called when the video has been watched to the end, with the reward's amount and name. */
    void onRewardedVideoFinished(double amount, String name);

    /** Called when the ad has been closed; finished tells whether it was watched to the end. */
    void onRewardedVideoClosed(boolean finished);

    /** Called when the loaded ad has expired. */
    void onRewardedVideoExpired();

    /** Called when the ad has been clicked. */
    void onRewardedVideoClicked();
}
