package app.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvevik.app.R;
import com.google.android.material.snackbar.Snackbar;

import preference.BasePreferenceFragment;

/**
 * The browser's settings: clearing the web storage (its cache) and deleting its cookies, each
 * confirmed by a short snackbar.
 */
public class BrowserSettingsFragment extends BasePreferenceFragment {

    public static final int INIT_TRIGGER = 0;

    /** The screen's view, which the snackbars show in. */
    public View rootView;

    @Override
    public void q(String key) {
        setPreferencesFromResource(R.xml.pref_browser, key);
        findPreference(getString(R.string.pref_key_browser_clear_cache)).setOnPreferenceClickListener(preference -> {
            WebStorage.getInstance().deleteAllData();
            Snackbar.make(rootView, R.string.pref_browser_clear_cache_done, Snackbar.LENGTH_SHORT).show();
            return true;
        });
        findPreference(getString(R.string.pref_key_browser_delete_cookies)).setOnPreferenceClickListener(preference -> {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookies(null);
            cookieManager.flush();
            Snackbar.make(rootView, R.string.pref_browser_delete_cookies_done, Snackbar.LENGTH_SHORT).show();
            return true;
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
