/** Stand-in for the Unity Ads SDK's IUnityAdsInitializationListener. */
package com.unity3d.ads;

/**
 * Told how UnityAds.initialize ended.
 */
public interface IUnityAdsInitializationListener {

    /** Called when the SDK is ready. */
    void onInitializationComplete();

    /** Called when the SDK could not start. */
    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
