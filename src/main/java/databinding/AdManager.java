package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvevik.app.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * View binding of the main screen's layout (activity_main, BaseActivity.adManager): the container
 * of the shown fragment, the container of the banner ad and the bottom navigation.
 */
public final class AdManager {

    public final LinearLayout rootView;
    public final FrameLayout fragmentContainer;
    public final FrameLayout bannerContainer;
    public final BottomNavigationView bottomNavigation;

    private AdManager(LinearLayout rootView, FrameLayout fragmentContainer,
            FrameLayout bannerContainer, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.bannerContainer = bannerContainer;
        this.bottomNavigation = bottomNavigation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_main and binds its views. */
    public static AdManager inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /** Binds the views of an inflated activity_main. */
    public static AdManager bind(View root) {
        return new AdManager((LinearLayout) root, root.findViewById(R.id.fragment_container),
                root.findViewById(R.id.banner_container),
                root.findViewById(R.id.bottom_navigation));
    }
}
