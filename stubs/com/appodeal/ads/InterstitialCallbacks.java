/** Stand-in for the Appodeal SDK's InterstitialCallbacks. */
package com.appodeal.ads;

/**
 * Told how interstitial ads load and show.
 */
public interface InterstitialCallbacks {

    /** Called when an ad has been loaded; isPrecache tells whether it is a precached one. */
    void onInterstitialLoaded(boolean isPrecache);

    /** Called when no ad could be loaded. */
    void onInterstitialFailedToLoad();

    /** Called when the ad has been shown. */
    void onInterstitialShown();

    /** Called when the ad could not be shown. */
    void onInterstitialShowFailed();

    /** Called when the ad has been clicked. */
    void onInterstitialClicked();

    /** Called when the ad has been closed. */
    void onInterstitialClosed();

    /** Called when the loaded ad has expired. */
    void onInterstitialExpired();
}
