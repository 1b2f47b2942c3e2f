package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class SecondSpinnerSubscriber implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(105, SecondSpinnerSubscriber.class);
        Hidden0.special_clinit_105_50(SecondSpinnerSubscriber.class);
    }

    /**
     * index is copied by value, so it keeps the position passed here even if the spinner selection
     * later changes.
     */
    public SecondSpinnerSubscriber(SecondSpinnerListener listener, int index) {
		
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

	 public final SecondSpinnerListener listener;   public final int index;
}
