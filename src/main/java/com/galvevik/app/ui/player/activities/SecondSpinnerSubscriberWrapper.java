/*
 * Passes every callback, with its argument unchanged, to the SecondSpinnerSubscriber it wraps and
 * adds nothing. The listener uses it for page 1, and the subscriber wraps itself in it again for
 * the paged list.
 */
package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class SecondSpinnerSubscriberWrapper implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(104, SecondSpinnerSubscriberWrapper.class);
        Hidden0.special_clinit_104_50(SecondSpinnerSubscriberWrapper.class);
    }

    /**
     * A null subscriber fails on the first callback.
     */
    public SecondSpinnerSubscriberWrapper(SecondSpinnerSubscriber subscriber) {
		
    		 this.subscriber = subscriber;
		
    }
   
    @Override
    public final void a(ni.b_2 d) {
        subscriber.a(d);
    }

    @Override
    public final void b(Object e) {
        subscriber.b(e);
    }

    @Override
    public final void onError(Throwable e) {
        subscriber.onError(e);
    }

    @Override
    public final void onComplete() {
        subscriber.onComplete();
    }

	 public final SecondSpinnerSubscriber subscriber;

}
