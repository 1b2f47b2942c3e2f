package databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.galvevik.app.R;

/**
 * View binding of the home's toolbar (home_toolbar), included in fragment_home, with its settings
 * and plans buttons.
 */
public final class HomeToolbarBinding {

    public final Toolbar rootView;
    public final Toolbar toolbar;
    public final Button settingsButton;
    public final Button plansButton;

    private HomeToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
        this.toolbar = rootView;
        this.settingsButton = rootView.findViewById(R.id.settings_button);
        this.plansButton = rootView.findViewById(R.id.plans_button);
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** Binds an inflated home_toolbar. */
    public static HomeToolbarBinding bind(View root) {
        return new HomeToolbarBinding((Toolbar) root);
    }
}
