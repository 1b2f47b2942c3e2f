package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

/**
 * Holds one SecondSpinnerSubscriber, set once at construction without a null check and exposed as
 * subscriber.
 */
public final class SecondSpinnerSubscriberWrapper implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(104, SecondSpinnerSubscriberWrapper.class);
        Hidden0.special_clinit_104_50(SecondSpinnerSubscriberWrapper.class);
    }

    public SecondSpinnerSubscriberWrapper(SecondSpinnerSubscriber subscriber) {
		
    		 this.subscriber = subscriber;
		
    }
   
    @Override
    public final native void a(ni.b_2 d) ;

    @Override
    public final native void b(Object e) ;

    @Override
    public final native void onError(Throwable e) ;

    @Override
    public final native void onComplete() ;

	 public final SecondSpinnerSubscriber subscriber;

}
