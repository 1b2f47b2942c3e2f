/** Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: loads at once and always shows in full. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * An interstitial ad for one ad unit. The listener is read when each callback runs, on the main
 * thread, so one set after loadAd or showAd is still told.
 */
public class MaxInterstitialAd {
    public final String adUnitId;
    public final Activity activity;
    public MaxAdListener listener;
    public boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /** Sets the listener told how the ad loads and shows. */
    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: it is ready at once, and the listener is told it is loaded. */
    public void loadAd() {
        ready = true;
        MaxAd ad = new MaxAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    /** Whether a loaded ad is waiting to be shown. */
    public boolean isReady() {
        return ready;
    }

    /** Shows the ad: the listener hears it shown, then closed. The ad must be loaded again after. */
    public void showAd() {
        ready = false;
        MaxAd ad = new MaxAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onAdHidden(ad);
            }
        });
    }
}
