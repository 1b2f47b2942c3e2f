package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import seasons.SeasonData;

/**
 * Vungle reports each load through onAdLoad or onError, with the placement id from the request.
 */
public final class VungleLoadListener implements LoadAdCallback
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(100, VungleLoadListener.class);
        Hidden0.special_clinit_100_30(VungleLoadListener.class);
    }

    /**
     * index is stored by value and fixed once constructed; the references are not checked for
     * null.
     */
    public VungleLoadListener(EasyPlexMainPlayer player, SeasonData callback, int index) {
        
          

                    this.player=player;
                    this.callback=callback;
                    this.index=index;
                
        
    }

   
	@Override
 	public final native void onAdLoad(String placementId) ;

    @Override
    public final native void onError(String placementId, VungleException exception) ;
	

 	public final EasyPlexMainPlayer player;

	public final SeasonData callback;
    
    public final int index;
}
