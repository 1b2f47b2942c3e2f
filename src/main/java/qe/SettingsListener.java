package qe;

import android.widget.CompoundButton;

/**
 * Watches a switch of the settings screen: it sets the switch from a stored choice and tells its
 * callback what the switch shows, then tells it each time the switch is flipped.
 */
public class SettingsListener implements CompoundButton.OnCheckedChangeListener {

    /** Hears the switch. */
    public interface Callback {
        /** The switch was set from the stored choice and shows checked. */
        void a(boolean checked);

        /** The switch was flipped to checked; user is false while bind sets it. */
        void b(boolean user, boolean checked);
    }

    public final CompoundButton button;
    public final Callback callback;

    /** True while bind sets the switch. */
    public boolean binding;

    public SettingsListener(CompoundButton button, Callback callback) {
        this.button = button;
        this.callback = callback;
        button.setOnCheckedChangeListener(this);
    }

    /** Sets the switch to the stored choice. */
    public void bind(boolean checked) {
        binding = true;
        button.setChecked(checked);
        binding = false;
        callback.a(checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.b(!binding, isChecked);
    }
}
