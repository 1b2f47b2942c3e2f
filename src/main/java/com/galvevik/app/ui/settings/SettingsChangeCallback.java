package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import qe.SettingsListener;

/**
 * Holds a strong reference to the activity, which stays reachable for as long as this callback is
 * held. The native bodies of a and b are bound before the first instance exists.
 */
public final class SettingsChangeCallback implements SettingsListener.Callback {
    public final SettingsActivity activity;

    static {
        // Binds the native method bodies of this class
        DtcLoader.registerNativesForClass(145, SettingsChangeCallback.class);
        Hidden0.special_clinit_145_30(SettingsChangeCallback.class);
    }

    public SettingsChangeCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void a(boolean checked);

    @Override
    public final native void b(boolean user, boolean checked);

}
