package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

/**
 * Holds one ThirdSpinnerSubscriber, set once at construction without a null check and exposed as
 * subscriber.
 */
public final class ThirdSpinnerSubscriberWrapper implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(109, ThirdSpinnerSubscriberWrapper.class);
        Hidden0.special_clinit_109_50(ThirdSpinnerSubscriberWrapper.class);
    }

    public ThirdSpinnerSubscriberWrapper(ThirdSpinnerSubscriber subscriber) {
       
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

    public final ThirdSpinnerSubscriber subscriber;
}
