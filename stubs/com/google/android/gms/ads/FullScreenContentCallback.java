/** Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. */
package com.google.android.gms.ads;

/**
 * Told when a full-screen ad is shown and dismissed. Each method does nothing unless overridden.
 */
public abstract class FullScreenContentCallback {

    /** Called when the ad has been shown. */
    public void onAdShowedFullScreenContent() {
    }

    /** Called when the ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    /** Called when the ad has been closed. */
    public void onAdDismissedFullScreenContent() {
    }
}
