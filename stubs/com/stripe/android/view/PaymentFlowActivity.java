package com.stripe.android.view;

import java.util.List;

/**
 * Stand-in for the Stripe Android SDK's PaymentFlowActivity (the shipping and payment flow screen):
 * the app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment
 * is taken.
 */
public class PaymentFlowActivity {
    /**
     * Observer hook for the shipping methods; outcome is an app.results.Outcome. It does nothing:
     * no Stripe screen is shown here.
     */
    public static void n(PaymentFlowActivity activity, List<?> methods, Object outcome) {
    }

    /**
     * Observer hook for a result of the flow (a payment.PaymentResult). It does nothing: no Stripe
     * screen is shown here.
     */
    public static void o(PaymentFlowActivity activity, Object result) {
    }
}
