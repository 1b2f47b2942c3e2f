/*
 * Receives Unity Ads load results and ignores both outcomes; neither callback changes any state.
 */
package app.player.dialogs;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
    }

    @Override
    public final void onUnityAdsAdLoaded(String s) {
    }
}
