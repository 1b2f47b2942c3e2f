package com.stripe.android.view;

/**
 * Stand-in for the Stripe Android SDK's AddPaymentMethodActivityStarter (the starter of the add-
 * payment-method screen): the app reaches it only through its shared dispatchers; no Stripe screen
 * is shown and no payment is taken.
 */
public class AddPaymentMethodActivityStarter {
    /** Arguments the add-payment-method screen starts with. */
    public static class Args {
    }
}
