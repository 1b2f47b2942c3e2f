package app.home.clicks;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.r0_2;
import androidx.lifecycle.Observer;

import app.data.ItemListHolder;

import com.galvevik.app.R;

import databinding.HomeSubscriptionBinding;

import li.AndroidSchedulers;

import scheduling.IoScheduler;

/**
 * Observer of the home's user that fits the subscription section to the user's plan. A running
 * subscription gets the cancel button (SubscriptionEndSubscriber for a card subscription,
 * SubscriptionEndDefaultSubscriber for a PayPal one). Otherwise the subscribe button shows the
 * plans through CategoryDialogClickListener (which asks a guest to log in), but a user whose email
 * address is not confirmed gets the confirmation dialog (SubscribeClickListener) instead.
 */
public final class PlanStatusObserver implements Observer<ItemListHolder> {

    public final HomeFragment2 fragment;

    public PlanStatusObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ItemListHolder user) {
        HomeSubscriptionBinding section = fragment.subscriptionBinding;
        if (user != null && user.getPremium() != null && user.getPremium() == 1) {
            section.subscriptionText.setText(R.string.home_premium_active);
            section.subscribeButton.setText(R.string.home_cancel_subscription);
            section.subscribeButton.setOnClickListener(view -> cancel());
            return;
        }
        section.subscriptionText.setText(R.string.home_go_premium);
        section.subscribeButton.setText(R.string.home_subscribe);
        if (user == null || user.getEmailVerifiedAt() != null) {
            section.subscribeButton.setOnClickListener(
                    new CategoryDialogClickListener(fragment, user == null ? 3 : 4));
            return;
        }
        Dialog dialog = new Dialog(fragment.requireActivity());
        WindowManager.LayoutParams params = androidx.datastore.preferences.protobuf.e_2.f(0,
                com.applovin.exoplayer2.n0_2.e(dialog, 1, R.layout.dialog_verify_email, true));
        r0_2.j(dialog, params);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        Button resendButton = dialog.findViewById(R.id.verify_resend_button);
        SubscribeClickListener subscribe = new SubscribeClickListener(this, resendButton,
                (LinearLayout) dialog.findViewById(R.id.verify_progress),
                (ImageButton) dialog.findViewById(R.id.bt_close), dialog,
                (TextView) dialog.findViewById(R.id.verify_message), params);
        // Resending asks for another mail the same way.
        resendButton.setOnClickListener(subscribe);
        section.subscribeButton.setOnClickListener(subscribe);
    }

    /** Cancels the running subscription the way the settings say it is paid. */
    void cancel() {
        if ("Paypal".equals(fragment.appSession.getSettings().getPaymentMethod())) {
            fragment.appComponent.requestInterface.cancelPaypalSubscription()
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndDefaultSubscriber(this));
        } else {
            fragment.appComponent.requestInterface.cancelSubscription()
                    .subscribeOn(IoScheduler.IO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriptionEndSubscriber(this));
        }
    }
}
