package settings;

import androidx.preference.SwitchPreferenceCompat;

import app.dialogs.BaseAlertDialog;

import com.applovin.exoplayer2.a.k0_2;
import com.galvevik.app.R;

import preference.BasePreferenceFragment;

/**
 * The behaviour settings of the downloads: fetching a link as soon as it is pasted, how many
 * downloads run at once, and keeping the CPU awake while they run. Turning that last one on
 * explains its cost to the battery first; declining turns it back off.
 */
public class SettingsFragment extends BasePreferenceFragment implements BaseAlertDialog.Callback {

    public static final String TAG_BATTERY_DIALOG = "custom_battery_dialog";

    @Override
    public void q(String key) {
        setPreferencesFromResource(R.xml.pref_behavior, key);
        SwitchPreferenceCompat cpu = findPreference(getString(R.string.pref_key_cpu_do_not_sleep));
        cpu.setOnPreferenceChangeListener((preference, value) -> {
            if ((Boolean) value && getChildFragmentManager().findFragmentByTag(TAG_BATTERY_DIALOG) == null) {
                BaseAlertDialog.newInstance(getString(R.string.pref_cpu_do_not_sleep),
                        getString(R.string.pref_battery_dialog_message), 0,
                        getString(android.R.string.ok), getString(android.R.string.cancel))
                        .show(getChildFragmentManager(), TAG_BATTERY_DIALOG);
            }
            return true;
        });
    }

    /** Declining the battery dialog turns "keep the CPU awake" back off (k0_2 kind 11). */
    @Override
    public void onDialogEvent(BaseAlertDialog.Event event) {
        new k0_2(this, 11).accept(event);
    }

    /** Turns "keep the CPU awake" off. */
    public void onBatteryDialogDeclined() {
        SwitchPreferenceCompat cpu = findPreference(getString(R.string.pref_key_cpu_do_not_sleep));
        cpu.setChecked(false);
    }
}
