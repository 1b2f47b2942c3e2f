/** Stand-in for the Unity Ads SDK's UnityAds: initialises, loads and shows at once, always in full. */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Entry point of the SDK. Every listener is called on the main thread.
 */
public final class UnityAds {

    private UnityAds() {
    }

    /** Initialises the SDK; the listener is told it is ready. */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    /** Loads an ad of the placement; the listener is told it is loaded. */
    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    /** Shows an ad of the placement: the listener hears it start, then end as COMPLETED. */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }

    /** Why initialisation failed; the stand-in never fails. */
    public enum UnityAdsInitializationError {
    }

    /** Why a load failed; the stand-in never fails. */
    public enum UnityAdsLoadError {
    }

    /** Why a show failed; the stand-in never fails. */
    public enum UnityAdsShowError {
    }

    /** How a shown ad ended. */
    public enum UnityAdsShowCompletionState {
        /** Watched to the end. */
        COMPLETED
    }
}
