package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

/**
 * Bound to a single UserDevicesManagement instance. While the observer is held, that activity
 * stays reachable.
 */
public final class DevicesObserver implements j_2 {

    public final UserDevicesManagement management;

    static {
        DtcLoader.registerNativesForClass(21, DevicesObserver.class);
        Hidden0.special_clinit_21_50(DevicesObserver.class);
    }

    /**
     * The only place management is set. The field is final after this.
     */
    public DevicesObserver(UserDevicesManagement management) {
        this.management = management;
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
