/** Stand-in for the Unity Ads SDK's IUnityAdsShowListener. */
package com.unity3d.ads;

/**
 * Told how UnityAds.show goes.
 */
public interface IUnityAdsShowListener {

    /** Called when the ad starts. */
    void onUnityAdsShowStart(String placementId);

    /** Called when the ad has been clicked. */
    void onUnityAdsShowClick(String placementId);

    /** Called when the ad has ended; COMPLETED means it was watched to the end and earns its reward. */
    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);

    /** Called when the ad could not be shown. */
    void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message);
}
