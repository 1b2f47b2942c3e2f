/** Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener. */
package com.google.android.gms.ads.initialization;

/**
 * Told when MobileAds.initialize has finished.
 */
public interface OnInitializationCompleteListener {

    /** Called once the SDK is ready. */
    void onInitializationComplete(InitializationStatus status);
}
