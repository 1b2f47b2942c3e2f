package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import media.MediaItem2;

/**
 * Unity Ads reports each load as either loaded or failed, passing the placement id that was
 * requested.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(96, UnityLoadListener.class);
        Hidden0.special_clinit_96_30(UnityLoadListener.class);
    }

    /**
     * Both references are stored as given, without null checks, and never change afterwards.
     */
    public UnityLoadListener( EasyPlexMainPlayer player , MediaItem2 callback ) {
        
        this.player=player;
        this.callback=callback;
            

    }
    
     @Override
    /** The ad loaded: it shows over the player. */
    public final void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(player, placementId, new UnityShowListener(this));
    }

    @Override
    /** No ad: the title plays without one. */
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        player.playItem(callback);
    }

	public final EasyPlexMainPlayer player;
    public final MediaItem2 callback;



}
