package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Show callbacks for an ad loaded through the given load listener, whose player and item stay
 * reachable through it.
 */
public final class UnityShowListener  implements IUnityAdsShowListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(95, UnityShowListener.class);
        Hidden0.special_clinit_95_50(UnityShowListener.class);
    }

    public UnityShowListener(UnityLoadListener loadListener) {
        
            this.loadListener=loadListener;
              

        
    }

   
	@Override
    /** The ad could not show: the title plays. */
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        loadListener.player.playItem(loadListener.callback);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    /**
     * state tells whether the viewer watched the ad to the end or skipped it.
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Watched to the end or skipped, the title plays.
        loadListener.player.playItem(loadListener.callback);
    }

	
	public final UnityLoadListener loadListener;
}
