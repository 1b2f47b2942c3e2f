package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import logging.LogHelper;

import mi.j_2;

/**
 * Answer to the removal of a device picked in the device action dialog; the outcome is only
 * logged. Unlike the other device observers, it takes no constructor argument and holds no outer
 * reference.
 */
public final class DeviceStatusObserver implements j_2 {

    static {
        DtcLoader.registerNativesForClass(25, DeviceStatusObserver.class);
        Hidden0.special_clinit_25_40(DeviceStatusObserver.class);
    }

    @Override
    public final void a(ni.b_2 disposable) {
    }

    @Override
    public final void b(Object value) {
        LogHelper.INSTANCE.debug("Device removed", new Object[0]);
    }

    @Override
    public final void onError(Throwable e) {
        LogHelper.INSTANCE.error("Removing a device failed: %s", e.getMessage());
    }

    @Override
    public final void onComplete() {
    }
}
