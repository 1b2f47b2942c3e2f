/** Stand-in for the Google Mobile Ads SDK's AdLoader: every native ad load succeeds at once. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads native ads for one ad unit.
 */
public final class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public final AdListener adListener;

    AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener, AdListener adListener) {
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    /** Loads an ad; the native ad listener gets a new, empty native ad on the main thread. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeAdListener != null) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
            }
        });
    }

    /** Builds an AdLoader for an ad unit. */
    public static final class Builder {
        public final Context context;
        public final String adUnitId;
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /** Sets the listener that receives loaded native ads. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        /** Sets the listener told about load failures. */
        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /** Takes the native ad options; the stand-in's ads have nothing they apply to. */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** Returns the loader. */
        public AdLoader build() {
            return new AdLoader(nativeAdListener, adListener);
        }
    }
}
