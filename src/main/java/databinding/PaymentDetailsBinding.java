package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvevik.app.R;

/**
 * View binding of the PayPal confirmation screen (activity_payment_details): the plan's name and
 * price, the PayPal transaction and the loader shown while the server takes the payment.
 */
public final class PaymentDetailsBinding {

    public final LinearLayout rootView;
    public final TextView planName;
    public final TextView planPrice;
    public final TextView transactionText;
    public final ProgressBar loader;

    private PaymentDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.planName = rootView.findViewById(R.id.plan_name);
        this.planPrice = rootView.findViewById(R.id.plan_price);
        this.transactionText = rootView.findViewById(R.id.transaction_text);
        this.loader = rootView.findViewById(R.id.loader);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates activity_payment_details and binds it. */
    public static PaymentDetailsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payment_details, null, false));
    }

    /** Binds an inflated activity_payment_details. */
    public static PaymentDetailsBinding bind(View root) {
        return new PaymentDetailsBinding((LinearLayout) root);
    }
}
