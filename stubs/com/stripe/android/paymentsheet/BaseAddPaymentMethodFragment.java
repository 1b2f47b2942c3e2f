package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe Android SDK's BaseAddPaymentMethodFragment (the add-payment-method
 * screen): the app reaches it only through its shared dispatchers; no Stripe screen is shown and no
 * payment is taken.
 */
public class BaseAddPaymentMethodFragment {
    /** Observer hook for a true/false state. It does nothing: no Stripe screen is shown here. */
    public static void m(BaseAddPaymentMethodFragment fragment, Boolean value) {
    }
}
