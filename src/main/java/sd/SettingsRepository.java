package sd;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings repository: the app's context (for the preference keys, which are string
 * resources) and the preferences the settings screens read, read as pref and sharedPreferences.
 */
public class SettingsRepository {

    public final Context context;
    public final SharedPreferences pref;
    public final SharedPreferences sharedPreferences;

    public SettingsRepository(Context context, SharedPreferences pref) {
        this.context = context;
        this.pref = pref;
        this.sharedPreferences = pref;
    }
}
