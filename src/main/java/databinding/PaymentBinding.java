package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.stripe.android.view.CardInputWidget;

/**
 * View binding of the payment screen that offers every way to pay (activity_payment): the plan's
 * name and price, the form with the card widget, the card pay button and the PayPal button, the
 * progress bar of a card payment, and the loader and error view of a PayPal payment.
 */
public final class PaymentBinding {

    public final LinearLayout rootView;
    public final TextView planName;
    public final TextView planPrice;
    public final LinearLayout paymentForm;
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final PaymentButton paypalButton;
    public final TextView errorView;
    public final ProgressBar progressBar;
    public final ProgressBar loader;

    private PaymentBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.planName = rootView.findViewById(R.id.plan_name);
        this.planPrice = rootView.findViewById(R.id.plan_price);
        this.paymentForm = rootView.findViewById(R.id.payment_form);
        this.cardInputWidget = rootView.findViewById(R.id.card_input_widget);
        this.payButton = rootView.findViewById(R.id.pay_button);
        this.paypalButton = rootView.findViewById(R.id.paypal_button);
        this.errorView = rootView.findViewById(R.id.error_view);
        this.progressBar = rootView.findViewById(R.id.progress_bar);
        this.loader = rootView.findViewById(R.id.loader);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_payment and binds it. */
    public static PaymentBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment, null, false));
    }

    /** Binds an inflated activity_payment. */
    public static PaymentBinding bind(View root) {
        return new PaymentBinding((LinearLayout) root);
    }
}
