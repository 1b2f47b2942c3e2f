package df;

import android.content.SharedPreferences;

/**
 * The profile store: the viewer profile chosen on the profiles screen, kept in SharedPreferences
 * under profile_id, profile_name and profile_avatar.
 */
public class ConfigManager {

    public static final String PROFILE_ID = "profile_id";
    public static final String PROFILE_NAME = "profile_name";
    public static final String PROFILE_AVATAR = "profile_avatar";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public ConfigManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Forgets the chosen profile. */
    public void clear() {
        editor.remove(PROFILE_ID).remove(PROFILE_NAME).remove(PROFILE_AVATAR).apply();
    }
}
