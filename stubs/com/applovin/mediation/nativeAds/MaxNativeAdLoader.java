/** Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader: every load succeeds at once. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

/**
 * Loads native ads for one ad unit.
 */
public class MaxNativeAdLoader {
    public final String adUnitId;
    public final Context context;
    public MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    /** Sets the listener told how loads end. */
    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad; the listener gets it on the main thread with a new, empty view. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd(adUnitId));
            }
        });
    }

    /** Releases a loaded ad; the stand-in's ads hold nothing to release. */
    public void destroy(MaxAd ad) {
    }

    /** Releases the loader; the stand-in holds nothing to release. */
    public void destroy() {
    }
}
