/** Stand-in for the Google Mobile Ads SDK's RewardedAd: loads at once and always shows in full. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * A loaded rewarded ad.
 */
public final class RewardedAd {
    public FullScreenContentCallback fullScreenContentCallback;

    RewardedAd() {
    }

    /** Loads an ad for the ad unit; the callback gets the loaded ad on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    /** Sets the callback told when the ad is shown and closed. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * Shows the ad: on the main thread the content callback hears it shown, the listener gets the
     * reward, then the content callback hears it closed.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
            listener.onUserEarnedReward(new RewardItem());
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
