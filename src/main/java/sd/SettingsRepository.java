package sd;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings repository: the app's context (for the preference keys, which are string
 * resources) and the preferences the settings screens read.
 */
public class SettingsRepository {

    public final Context context;
    public final SharedPreferences pref;

    public SettingsRepository(Context context, SharedPreferences pref) {
        this.context = context;
        this.pref = pref;
    }
}
