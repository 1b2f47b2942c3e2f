package prefs;

import android.content.SharedPreferences;

/**
 * The store of the download manager's settings screens: the preferences they read and write.
 */
public class SettingsStore {

    public final SharedPreferences pref;

    public SettingsStore(SharedPreferences pref) {
        this.pref = pref;
    }
}
