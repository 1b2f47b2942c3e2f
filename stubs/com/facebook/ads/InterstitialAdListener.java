/** Stand-in for the Facebook Audience Network SDK's InterstitialAdListener. */
package com.facebook.ads;

/**
 * Told how an interstitial ad loads and shows.
 */
public interface InterstitialAdListener {

    /** Called when the ad has been loaded. */
    void onAdLoaded(Ad ad);

    /** Called when the ad could not be loaded. */
    void onError(Ad ad, AdError adError);

    /** Called when the ad has been shown. */
    void onInterstitialDisplayed(Ad ad);

    /** Called when the ad has been closed. */
    void onInterstitialDismissed(Ad ad);

    /** Called when the ad has been clicked. */
    void onAdClicked(Ad ad);

    /** Called when the ad's impression has been counted. */
    void onLoggingImpression(Ad ad);
}
