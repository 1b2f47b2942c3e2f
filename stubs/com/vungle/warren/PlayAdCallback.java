/** Stand-in for the Vungle SDK's PlayAdCallback. */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/**
 * Told how Vungle.playAd goes.
 */
public interface PlayAdCallback {

    /** Called with the id of the creative about to play. */
    void creativeId(String creativeId);

    /** Called when the ad starts. */
    void onAdStart(String placementId);

    /** Called when the ad has been seen. */
    void onAdViewed(String placementId);

    /** Called when the user has earned the ad's reward. */
    void onAdRewarded(String placementId);

    /** Called when the ad has ended, with whether it was watched to the end and clicked. */
    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    /** Called when the ad has ended. */
    void onAdEnd(String placementId);

    /** Called when the ad has been clicked. */
    void onAdClick(String placementId);

    /** Called when the ad has sent the user out of the app. */
    void onAdLeftApplication(String placementId);

    /** Called when the ad could not play. */
    void onError(String placementId, VungleException exception);
}
