package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of the home's header (home_header), included in fragment_home: the sign-in view
 * shown to guests and the badge of the signed-in user.
 */
public final class HomeHeaderBinding {

    public final LinearLayout rootView;
    public final TextView signInView;
    public final TextView userBadge;

    private HomeHeaderBinding(LinearLayout rootView, TextView signInView, TextView userBadge) {
        this.rootView = rootView;
        this.signInView = signInView;
        this.userBadge = userBadge;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated home_header. */
    public static HomeHeaderBinding bind(View root) {
        return new HomeHeaderBinding((LinearLayout) root, root.findViewById(R.id.sign_in_view),
                root.findViewById(R.id.user_badge));
    }
}
