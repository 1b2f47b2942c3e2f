/** Stand-in for the Facebook Audience Network SDK's InterstitialAd: loads at once and always shows in full. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad for one placement.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Starts the configuration of a load. */
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Loads the ad; the config's listener is told on the main thread that it is loaded. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Shows the ad: on the main thread the listener hears it shown, then closed. */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    /** The settings of one load. */
    public static final class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    /** Builds an InterstitialLoadAdConfig. */
    public static final class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener listener;

        /** Sets the listener told how the ad loads and shows. */
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        /** Returns the config. */
        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }

        /** Returns the config; the same as build(). */
        public InterstitialLoadAdConfig build_2() {
            return build();
        }
    }
}
