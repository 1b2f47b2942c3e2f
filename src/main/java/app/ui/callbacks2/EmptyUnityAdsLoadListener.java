/*
 * Supplies a UnityAds load listener that ignores both success and failure, for callers that start
 * a load without reacting to its result.
 */
package app.ui.callbacks2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class EmptyUnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public void onUnityAdsAdLoaded(String placementId) {

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {

    }
}
