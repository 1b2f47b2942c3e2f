/** Stand-in for the AppLovin MAX SDK's MaxAdListener. */
package com.applovin.mediation;

/**
 * Told how a full-screen ad loads and shows.
 */
public interface MaxAdListener {

    /** Called when the ad has been loaded. */
    void onAdLoaded(MaxAd ad);

    /** Called when no ad could be loaded. */
    void onAdLoadFailed(String adUnitId, MaxError error);

    /** Called when the ad has been shown. */
    void onAdDisplayed(MaxAd ad);

    /** Called when the ad has been closed. */
    void onAdHidden(MaxAd ad);

    /** Called when the ad has been clicked. */
    void onAdClicked(MaxAd ad);

    /** Called when the ad could not be shown. */
    void onAdDisplayFailed(MaxAd ad, MaxError error);
}
