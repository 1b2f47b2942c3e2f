/** Stand-in for the Appodeal SDK's Appodeal: initialises at once and always shows in full. */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * Entry point of the SDK. Ads of the types given to initialize are loaded at once. Each kind of
 * callbacks is set once for the whole app; the callbacks are read when each one runs, on the main
 * thread, so ones set after a show are still told.
 */
public final class Appodeal {
    /** The interstitial ad type. */
    public static final int INTERSTITIAL = 3;
    /** The rewarded video ad type. */
    public static final int REWARDED_VIDEO = 128;

    public static InterstitialCallbacks interstitialCallbacks;
    public static RewardedVideoCallbacks rewardedVideoCallbacks;

    private Appodeal() {
    }

    /**
     * Initialises the SDK for the ad types: the callback hears it finished with no error, and the
     * callbacks of each type hear an ad loaded.
     */
    public static void initialize(Activity activity, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onInitializationFinished(Collections.emptyList());
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialLoaded(false);
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            }
        });
    }

    /** Sets the callbacks of interstitial ads. */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /** Sets the callbacks of rewarded videos. */
    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /**
     * Shows an ad of the types: the interstitial callbacks hear it shown, then closed; the
     * rewarded video callbacks hear it shown, then watched to the end with one unit of reward,
     * then closed.
     */
    public static void show(Activity activity, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                interstitialCallbacks.onInterstitialShown();
                interstitialCallbacks.onInterstitialClosed();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            }
        });
    }
}
