/** Stand-in for the Appodeal SDK's UnifiedRewardedCallback: how a network adapter reports a rewarded ad. */
package com.appodeal.ads.unified;

/**
 * Told by a network adapter how its rewarded ad goes.
 */
public interface UnifiedRewardedCallback {

    /** Called when the ad has been watched to the end and earned its reward. */
    void onAdFinished();
}
