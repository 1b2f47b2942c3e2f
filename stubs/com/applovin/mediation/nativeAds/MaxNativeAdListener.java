/** Stand-in for the AppLovin MAX SDK's MaxNativeAdListener. */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * Told how a native ad loads. Each method does nothing unless overridden.
 */
public abstract class MaxNativeAdListener {

    /** Called with the loaded ad and the view that shows it. */
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    /** Called when no ad could be loaded. */
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    /** Called when the ad has been clicked. */
    public void onNativeAdClicked(MaxAd ad) {
    }
}
