/** Stand-in for the Unity Ads SDK's IUnityAdsLoadListener. */
package com.unity3d.ads;

/**
 * Told how UnityAds.load ended.
 */
public interface IUnityAdsLoadListener {

    /** Called when an ad of the placement has been loaded. */
    void onUnityAdsAdLoaded(String placementId);

    /** Called when no ad could be loaded. */
    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
