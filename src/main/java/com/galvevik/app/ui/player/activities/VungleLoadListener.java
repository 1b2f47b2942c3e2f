/*
 * Decides how an episode starts around a Vungle ad. Once the ad loads, it plays with a default
 * AdConfig and a VunglePlayListener that reads back this object's player, season data and index.
 * If loading fails, the episode starts at once through EasyPlexMainPlayer.startEpisode with those
 * values.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import seasons.SeasonData;

public final class VungleLoadListener implements LoadAdCallback
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(100, VungleLoadListener.class);
        Hidden0.special_clinit_100_30(VungleLoadListener.class);
    }

    /**
     * All three values stay unchanged and reach startEpisode whichever path runs.
     */
    public VungleLoadListener(EasyPlexMainPlayer player, SeasonData callback, int index) {
        
          

                    this.player=player;
                    this.callback=callback;
                    this.index=index;
                
        
    }

   
	@Override
 	/** The ad loaded: it plays over the player. */
    public final void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), new VunglePlayListener(this));
    }

    @Override
    /** No ad: the episode plays without one. */
    public final void onError(String placementId, VungleException exception) {
        // A load failure skips the ad entirely.
        EasyPlexMainPlayer.startEpisode(player, callback, index);
    }
	

 	public final EasyPlexMainPlayer player;

	public final SeasonData callback;
    
    public final int index;
}
