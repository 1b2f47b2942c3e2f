package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe Android SDK's PaymentSheetAddPaymentMethodFragment (the add-payment-
 * method part of the sheet): the app reaches it only through its shared dispatchers; no Stripe
 * screen is shown and no payment is taken.
 */
public class PaymentSheetAddPaymentMethodFragment {
    /** Observer hook for a true/false state. It does nothing: no Stripe screen is shown here. */
    public static void o(PaymentSheetAddPaymentMethodFragment fragment, Boolean value) {
    }
}
