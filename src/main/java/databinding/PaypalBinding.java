package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;
import com.paypal.checkout.paymentbutton.PaymentButton;

/**
 * View binding of the PayPal payment screen (activity_payment_paypal): the plan's name and price,
 * the PayPal button and the progress bar shown while the server takes the payment.
 */
public final class PaypalBinding {

    public final LinearLayout rootView;
    public final TextView planName;
    public final TextView planPrice;
    public final PaymentButton paypalButton;
    public final ProgressBar progressBar;

    private PaypalBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.planName = rootView.findViewById(R.id.plan_name);
        this.planPrice = rootView.findViewById(R.id.plan_price);
        this.paypalButton = rootView.findViewById(R.id.paypal_button);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_payment_paypal and binds it. */
    public static PaypalBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_paypal, null, false));
    }

    /** Binds an inflated activity_payment_paypal. */
    public static PaypalBinding bind(View root) {
        return new PaypalBinding((LinearLayout) root);
    }
}
