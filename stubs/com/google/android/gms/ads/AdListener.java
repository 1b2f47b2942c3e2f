/** Stand-in for the Google Mobile Ads SDK's AdListener. */
package com.google.android.gms.ads;

/**
 * Told about a native ad load. Each method does nothing unless overridden.
 */
public abstract class AdListener {

    /** Called when the ad could not be loaded. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
