package com.galvevik.app.ui.devices;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import mi.j_2;

/**
 * Bound to one view holder, not the activity. A recycled holder may be rebound to another row
 * before this observer finishes.
 */
public final class DeviceActionObserver implements j_2 {

    public final DevicesAdapter.DeviceViewHolder holder;

    static {
        DtcLoader.registerNativesForClass(23, DeviceActionObserver.class);
        Hidden0.special_clinit_23_50(DeviceActionObserver.class);
    }

    public DeviceActionObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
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
