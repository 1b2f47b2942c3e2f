package preference;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

/**
 * A screen of the download settings: each subclass builds its preferences in {@link #q(String)}.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        q(rootKey);
    }

    /** Builds the screen's preferences, from the root given (null for the whole screen). */
    public abstract void q(String key);
}
