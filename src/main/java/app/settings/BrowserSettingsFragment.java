package app.settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.callbacks.CallbackDispatcher;

import com.applovin.exoplayer2.a.f0_2;
import com.galvevik.app.R;

import preference.BasePreferenceFragment;

/**
 * The browser's settings: clearing the web storage (its cache, CallbackDispatcher) and deleting
 * its cookies (f0_2), each confirmed by a short snackbar.
 */
public class BrowserSettingsFragment extends BasePreferenceFragment {

    public static final int INIT_TRIGGER = 0;

    /** The screen's view, which the snackbars show in. */
    public View rootView;

    @Override
    public void q(String key) {
        setPreferencesFromResource(R.xml.pref_browser, key);
        findPreference(getString(R.string.pref_key_browser_clear_cache))
                .setOnPreferenceClickListener(new CallbackDispatcher(this, 0));
        findPreference(getString(R.string.pref_key_browser_delete_cookies))
                .setOnPreferenceClickListener(new f0_2(this, 0));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
