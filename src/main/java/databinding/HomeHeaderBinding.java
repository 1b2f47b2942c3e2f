package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of the home's header (home_header), included in fragment_home: the sign-in view
 * shown to guests, the badge of the signed-in user, the row of account entries shown to a
 * signed-in user, and the entries shown to everyone (clear my list, start again, exit).
 */
public final class HomeHeaderBinding {

    public final LinearLayout rootView;
    public final TextView signInView;
    public final TextView userBadge;
    public final LinearLayout accountRow;
    public final Button accountButton;
    public final Button editAccountButton;
    public final Button profilesButton;
    public final Button signOutButton;
    public final Button signOutClearButton;
    public final Button clearListButton;
    public final Button restartButton;
    public final Button exitButton;

    private HomeHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.signInView = rootView.findViewById(R.id.sign_in_view);
        this.userBadge = rootView.findViewById(R.id.user_badge);
        this.accountRow = rootView.findViewById(R.id.account_row);
        this.accountButton = rootView.findViewById(R.id.account_button);
        this.editAccountButton = rootView.findViewById(R.id.edit_account_button);
        this.profilesButton = rootView.findViewById(R.id.profiles_button);
        this.signOutButton = rootView.findViewById(R.id.sign_out_button);
        this.signOutClearButton = rootView.findViewById(R.id.sign_out_clear_button);
        this.clearListButton = rootView.findViewById(R.id.clear_list_button);
        this.restartButton = rootView.findViewById(R.id.restart_button);
        this.exitButton = rootView.findViewById(R.id.exit_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated home_header. */
    public static HomeHeaderBinding bind(View root) {
        return new HomeHeaderBinding((LinearLayout) root);
    }
}
