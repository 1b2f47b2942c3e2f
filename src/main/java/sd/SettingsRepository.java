package sd;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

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

    /** Deletes the files in the app's cache folder (pictures, picked images). */
    public void clearCache() {
        delete(context.getCacheDir());
    }

    /**
     * Forgets what the signed-in user left in the preferences besides the stores: the token the
     * home keeps under "brx".
     */
    public void clearData() {
        pref.edit().remove("brx").apply();
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                delete(file);
            }
            file.delete();
        }
    }
}
