/*
 * Finishes the Vungle ad path for an episode. The episode starts through
 * EasyPlexMainPlayer.startEpisode when the ad ends or when playback reports an error, with the
 * player, season data and index read from the load listener that created this object.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VunglePlayListener implements PlayAdCallback
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(99, VunglePlayListener.class);
        Hidden0.special_clinit_99_100(VunglePlayListener.class);
    }

    public VunglePlayListener(VungleLoadListener loadListener) {
        
          
                   this.loadListener=loadListener;
                  
        
        
    }

    /**
     * Ad start does nothing, so the episode waits for the end or an error.
     */
    @Override
    public final void onAdStart(String placementId) {
    }

    /**
     * This form is left empty, and only the three-argument onAdEnd below starts the episode.
     */
    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCtaClicked) {
        // Completed or not, the episode plays once the ad ends.
        EasyPlexMainPlayer.startEpisode(loadListener.player, loadListener.callback, loadListener.index);
    }

    /**
     * Reward, click, leaving the app, view and creative id are all ignored.
     */
    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        EasyPlexMainPlayer.startEpisode(loadListener.player, loadListener.callback, loadListener.index);
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void creativeId(String creativeId) {
    }

	
    public final VungleLoadListener loadListener;
}
