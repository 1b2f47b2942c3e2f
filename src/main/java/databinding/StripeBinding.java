package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;
import com.stripe.android.view.CardInputWidget;

/**
 * View binding of the card payment screen (activity_payment_stripe): the plan's name and price,
 * the form with the card widget and the pay button, the progress bar shown while the card is sent
 * to Stripe and the loader shown while the server takes the payment.
 */
public final class StripeBinding {

    public final LinearLayout rootView;
    public final TextView planName;
    public final TextView planPrice;
    public final LinearLayout paymentForm;
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;

    private StripeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.planName = rootView.findViewById(R.id.plan_name);
        this.planPrice = rootView.findViewById(R.id.plan_price);
        this.paymentForm = rootView.findViewById(R.id.payment_form);
        this.cardInputWidget = rootView.findViewById(R.id.card_input_widget);
        this.payButton = rootView.findViewById(R.id.pay_button);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.loader = rootView.findViewById(R.id.loader);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_payment_stripe and binds it. */
    public static StripeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_stripe, null, false));
    }

    /** Binds an inflated activity_payment_stripe. */
    public static StripeBinding bind(View root) {
        return new StripeBinding((LinearLayout) root);
    }
}
