/*
 * Finishes the Unity ad path for an episode. The episode starts through
 * EasyPlexMainPlayer.startEpisode when the ad fails to show or when it completes, both times with
 * the player, season data and index held by the load listener that created this object.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class IndexedUnityShowListener implements IUnityAdsShowListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(97, IndexedUnityShowListener.class);
        Hidden0.special_clinit_97_50(IndexedUnityShowListener.class);
    }

    public IndexedUnityShowListener(IndexedUnityLoadListener loadListener) {
        
         
             // The values are read from the load listener when a callback fires.
             this.loadListener=loadListener;
         
        
    }

   
	 @Override
    /** The ad could not show: the episode plays. */
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        EasyPlexMainPlayer.startEpisode(loadListener.player, loadListener.callback, loadListener.index);
    }

    /**
     * Start and click change nothing, so the episode waits for completion or failure.
     */
    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }


    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Watched to the end or skipped, the episode plays.
        EasyPlexMainPlayer.startEpisode(loadListener.player, loadListener.callback, loadListener.index);
    }

	
	public final IndexedUnityLoadListener loadListener;
}
