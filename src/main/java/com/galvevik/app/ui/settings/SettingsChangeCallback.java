package com.galvevik.app.ui.settings;

import TajMods0.DtcLoader;
import TajMods0.hidden.Hidden0;

import android.widget.TextView;

import com.galvevik.app.R;

import qe.SettingsListener;

/**
 * Holds a strong reference to the activity, which stays reachable for as long as this callback is
 * held.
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

    /** Shows under the Wi-Fi only switch what it now means. */
    @Override
    public final void a(boolean checked) {
        ((TextView) activity.findViewById(R.id.settings_wifi_summary))
                .setText(checked ? R.string.settings_wifi_on : R.string.settings_wifi_off);
    }

    /** A flip by the user is kept as the wifi_check choice the detail screens read. */
    @Override
    public final void b(boolean user, boolean checked) {
        if (user) {
            activity.preferencesEditor.putBoolean("wifi_check", checked).apply();
        }
        a(checked);
    }

}
