/** Stand-in for the AppLovin MAX SDK's MaxRewardedAd: loads at once and always shows in full. */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A rewarded ad for one ad unit; there is one instance per ad unit. The listener is read when
 * each callback runs, on the main thread, so one set after loadAd or showAd is still told.
 */
public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    public final String adUnitId;
    public Activity activity;
    public MaxRewardedAdListener listener;
    public boolean ready;

    MaxRewardedAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    /** Returns the ad of the ad unit, made on first use; the activity becomes the one it shows in. */
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId, activity);
            INSTANCES.put(adUnitId, ad);
        }
        ad.activity = activity;
        return ad;
    }

    /** Sets the listener told how the ad loads and shows. */
    public void setListener(MaxRewardedAdListener listener) {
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

    /**
     * Shows the ad: the listener hears it shown and the video start, then the video complete and
     * the reward, then the ad closed. The ad must be loaded again after.
     */
    public void showAd() {
        ready = false;
        MaxAd ad = new MaxAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdDisplayed(ad);
                listener.onRewardedVideoStarted(ad);
                listener.onRewardedVideoCompleted(ad);
                listener.onUserRewarded(ad, new MaxReward());
                listener.onAdHidden(ad);
            }
        });
    }
}
