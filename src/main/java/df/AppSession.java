package df;

import android.content.SharedPreferences;

import app.data.ItemListHolder;

import com.google.gson.Gson;

import settings.SettingsResponse;

/**
 * The settings manager: the server's settings ({@link SettingsResponse}, from settings/{code})
 * kept as JSON in SharedPreferences. {@link #getSettings()} returns empty settings while none are
 * stored. It also reads the signed-in user the user store keeps.
 */
public class AppSession {

    /** Preference key of the stored settings. */
    public static final String KEY = "settings";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final Gson gson = new Gson();

    public AppSession(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Stores the settings the server sent. */
    public void save(SettingsResponse settings) {
        editor.putString(KEY, gson.toJson(settings)).apply();
    }

    /** Returns the stored settings, or empty ones. */
    public SettingsResponse getSettings() {
        SettingsResponse settings = gson.fromJson(prefs.getString(KEY, null), SettingsResponse.class);
        return settings != null ? settings : new SettingsResponse();
    }

    /** Same as getSettings. */
    public SettingsResponse get() {
        return getSettings();
    }

    /** Same as getSettings. */
    public SettingsResponse getConfig() {
        return getSettings();
    }

    /** Same as getSettings. */
    public SettingsResponse settings() {
        return getSettings();
    }

    /** Returns the signed-in user, or an empty one. */
    public ItemListHolder getUser() {
        return AdapterConfig.read(prefs, gson);
    }

    /** Same as getSettings (the link resolvers' key check reads its key as items). */
    public SettingsResponse getAccount() {
        return getSettings();
    }

    /** Forgets the stored settings. */
    public void clear() {
        editor.remove(KEY).apply();
    }
}
