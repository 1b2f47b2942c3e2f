/*
 * Receives the Unity Ads start-up result; both outcomes are ignored, so a failure is neither
 * logged nor retried.
 */
package com.galvevik.app;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitCallback implements IUnityAdsInitializationListener {

    @Override
    public void onInitializationComplete() {

    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {

    }
}
