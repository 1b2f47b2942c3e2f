package com.galvevik.app.ui.player.activities;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

public final class FirstSpinnerSubscriber implements mi.j_2
{
    // Binds the native methods of this class.
    static {
        DtcLoader.registerNativesForClass(102, FirstSpinnerSubscriber.class);
        Hidden0.special_clinit_102_50(FirstSpinnerSubscriber.class);
    }

    /**
     * index is copied by value, so it keeps the position passed here even if the spinner selection
     * later changes.
     */
    public FirstSpinnerSubscriber(FirstSpinnerListener listener, int index) {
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

    public final FirstSpinnerListener listener;
    public final int index;
}
