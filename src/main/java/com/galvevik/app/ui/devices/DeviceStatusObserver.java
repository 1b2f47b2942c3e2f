package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

/**
 * Unlike the other device observers, it takes no constructor argument and holds no outer
 * reference.
 */
public final class DeviceStatusObserver implements j_2 {

    static {
        DtcLoader.registerNativesForClass(25, DeviceStatusObserver.class);
        Hidden0.special_clinit_25_40(DeviceStatusObserver.class);
    }

    @Override
    public final native void a(ni.b_2 disposable);

    @Override
    public final native void b(Object value);

    @Override
    public final native void onError(Throwable e);

    @Override
    public final native void onComplete();
}
