/** Stand-in for the Vungle SDK's Vungle: initialises, loads and plays at once, always in full. */
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the SDK. Every callback is called on the main thread.
 */
public final class Vungle {

    private Vungle() {
    }

    /** Initialises the SDK; the callback is told it succeeded. */
    public static void init(String appId, Context context, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }

    /** Loads an ad of the placement; the callback is told it is loaded. */
    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(placementId));
    }

    /** Loads an ad of the placement with the given settings; the same as loadAd(placementId, callback). */
    public static void loadAd(String placementId, AdConfig config, LoadAdCallback callback) {
        loadAd(placementId, callback);
    }

    /** Plays an ad of the placement: the callback hears it start, the reward, then its end. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
