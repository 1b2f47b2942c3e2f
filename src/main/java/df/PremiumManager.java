package df;

import android.content.SharedPreferences;

import account.AuthResponse;

import app.data.ItemListHolder;

import com.google.gson.Gson;

/**
 * The login store: the {@link AuthResponse} of the signed-in account (its access token and user),
 * kept as JSON in SharedPreferences. The code reads the stored login under several names
 * ({@link #get()}, {@link #getLogin()}, {@link #getToken()}, {@link #getSession()},
 * {@link #getSettings()}); each returns an empty login, whose token is null, while none is stored.
 */
public class PremiumManager {

    /** Preference key of the stored login. */
    public static final String KEY = "login";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final Gson gson = new Gson();

    public PremiumManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Stores the login; its user is stored as the signed-in user too. */
    public void save(AuthResponse login) {
        editor.putString(KEY, gson.toJson(login));
        if (login.user != null) {
            editor.putString(AdapterConfig.KEY, gson.toJson(login.user));
        }
        editor.apply();
    }

    /** Replaces the signed-in user, keeping the stored token. */
    public void update(ItemListHolder user) {
        AuthResponse login = getLogin();
        login.user = user;
        editor.putString(KEY, gson.toJson(login));
        editor.putString(AdapterConfig.KEY, gson.toJson(user));
        editor.apply();
    }

    /** Returns the stored login, or an empty one. */
    public AuthResponse getLogin() {
        AuthResponse login = gson.fromJson(prefs.getString(KEY, null), AuthResponse.class);
        return login != null ? login : new AuthResponse();
    }

    /** Same as getLogin. */
    public AuthResponse get() {
        return getLogin();
    }

    /** Same as getLogin. */
    public AuthResponse getToken() {
        return getLogin();
    }

    /** Same as getLogin. */
    public AuthResponse getSession() {
        return getLogin();
    }

    /** Same as getLogin. */
    public AuthResponse getSettings() {
        return getLogin();
    }

    /** Same as getLogin. */
    public AuthResponse getUserInfo() {
        return getLogin();
    }

    /** Forgets the stored login. */
    public void clear() {
        editor.remove(KEY).apply();
    }
}
