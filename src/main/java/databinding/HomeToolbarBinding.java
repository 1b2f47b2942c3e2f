package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/** View binding of the home's toolbar (home_toolbar), included in fragment_home. */
public final class HomeToolbarBinding {

    public final Toolbar rootView;
    public final Toolbar toolbar;

    private HomeToolbarBinding(Toolbar rootView) {
        this.rootView = rootView;
        this.toolbar = rootView;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    /** Binds an inflated home_toolbar. */
    public static HomeToolbarBinding bind(View root) {
        return new HomeToolbarBinding((Toolbar) root);
    }
}
