/** Stand-in for the Appnext SDK's Interstitial: loads at once and always shows in full. */
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * An interstitial ad for one placement. The callbacks are read when each one runs, on the main
 * thread, so ones set after loadAd or showAd are still told.
 */
public class Interstitial {
    public final Context context;
    public final String placementId;
    public OnAdLoaded onAdLoaded;
    public OnAdOpened onAdOpened;
    public OnAdClicked onAdClicked;
    public OnAdClosed onAdClosed;
    public OnAdError onAdError;

    public Interstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /** Sets the callback told when the ad has been loaded. */
    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    /** Sets the callback told when the ad has been opened. */
    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    /** Sets the callback told when the ad has been clicked. */
    public void setOnAdClickedCallback(OnAdClicked callback) {
        this.onAdClicked = callback;
    }

    /** Sets the callback told when the ad has been closed. */
    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    /** Sets the callback told when the ad could not be loaded or shown. */
    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    /** Loads the ad; the loaded callback is told. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.VIDEO);
            }
        });
    }

    /** Shows the ad: the callbacks hear it opened, then closed. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }
}
