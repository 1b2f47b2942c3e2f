package df;

import android.content.SharedPreferences;

import app.data.ItemListHolder;

import com.google.gson.Gson;

/**
 * The user store: the signed-in user ({@link ItemListHolder}) kept as JSON in SharedPreferences;
 * the login store writes it at sign-in. The code reads the user under several names; each returns
 * an empty user, whose id is null, while none is stored.
 */
public class AdapterConfig {

    /** Preference key of the stored user. */
    public static final String KEY = "user";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final Gson gson = new Gson();

    public AdapterConfig(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Returns the stored user, or an empty one. */
    public ItemListHolder getUser() {
        return read(prefs, gson);
    }

    /** Same as getUser (read when a premium stream is requested). */
    public ItemListHolder onStreamRequested() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getUserAuth() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getUserInfo() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getUserData() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getAuth() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getSettings() {
        return getUser();
    }

    /** Same as getUser. */
    public ItemListHolder getProfile() {
        return getUser();
    }

    /** Forgets the stored user. */
    public void clear() {
        editor.remove(KEY).apply();
    }

    /** Reads the user stored in the preferences, or an empty one. */
    static ItemListHolder read(SharedPreferences prefs, Gson gson) {
        ItemListHolder user = gson.fromJson(prefs.getString(KEY, null), ItemListHolder.class);
        return user != null ? user : new ItemListHolder();
    }
}
