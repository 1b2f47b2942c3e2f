package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of the home's subscription section (home_subscription), included in fragment_home:
 * the text telling what the user's plan is and the subscribe (or cancel) button.
 */
public final class HomeSubscriptionBinding {

    public final LinearLayout rootView;
    public final TextView subscriptionText;
    public final Button subscribeButton;

    private HomeSubscriptionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.subscriptionText = rootView.findViewById(R.id.subscription_text);
        this.subscribeButton = rootView.findViewById(R.id.subscribe_button);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds an inflated home_subscription. */
    public static HomeSubscriptionBinding bind(View root) {
        return new HomeSubscriptionBinding((LinearLayout) root);
    }
}
