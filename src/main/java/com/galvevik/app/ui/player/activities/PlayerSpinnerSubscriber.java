package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class PlayerSpinnerSubscriber implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(107, PlayerSpinnerSubscriber.class);
        Hidden0.special_clinit_107_50(PlayerSpinnerSubscriber.class);
    }

    /**
     * index is copied by value, so it keeps the position passed here even if the selection later
     * changes.
     */
    public PlayerSpinnerSubscriber(PlayerSpinnerListener listener, int index) {
		
    		this.listener = listener;
		this.index = index;
		
    }

    @Override
    public final native void a(ni.b_2 d) ;

    @Override
    public final native void b(Object e) ;

    @Override
    public final native void onError(Throwable e) ;

    @Override
    public final native void onComplete() ;

	 public final PlayerSpinnerListener listener;
    public final int index;
}
