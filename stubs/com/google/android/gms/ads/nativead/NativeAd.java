/** Stand-in for the Google Mobile Ads SDK's NativeAd: a native ad with no assets. */
package com.google.android.gms.ads.nativead;

/**
 * A loaded native ad.
 */
public class NativeAd {

    public NativeAd() {
    }

    /** Told when a native ad has been loaded. */
    public interface OnNativeAdLoadedListener {

        /** Called with the loaded ad. */
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
