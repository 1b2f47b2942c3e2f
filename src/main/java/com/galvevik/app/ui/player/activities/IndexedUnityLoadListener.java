/*
 * Decides how an episode starts around a Unity ad. Once the ad loads, it is shown with an
 * IndexedUnityShowListener that reads back this object's player, season data and index. If loading
 * fails, the episode starts at once through EasyPlexMainPlayer.startEpisode with those same three
 * values.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import seasons.SeasonData;

public final class IndexedUnityLoadListener implements IUnityAdsLoadListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(98, IndexedUnityLoadListener.class);
        Hidden0.special_clinit_98_30(IndexedUnityLoadListener.class);
    }

    /**
     * All three values are kept unchanged and passed as they are to startEpisode, whichever path
     * runs.
     */
    public IndexedUnityLoadListener(EasyPlexMainPlayer player, SeasonData callback, int index) {
           
            this.player=player;
            this.callback=callback;
            this.index=index;
          
        
    }

   
	 @Override
    /** The ad loaded: it shows over the player. */
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, new IndexedUnityShowListener(this));
    }


    @Override
    /** No ad: the episode plays without one. */
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        EasyPlexMainPlayer.startEpisode(player, callback, index);
    }

 	public final EasyPlexMainPlayer player;

    public final SeasonData callback;

    public final int index;
}
