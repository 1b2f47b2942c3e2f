package com.stripe.android.view;

import android.view.View;

/**
 * Stand-in for the Stripe Android SDK's PaymentMethodsAdapter (the saved payment methods list): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentMethodsAdapter {
    /** Click hook of the view. It does nothing: no Stripe screen is shown here. */
    public static void d(PaymentMethodsAdapter adapter, View clicked) {
    }

    /** Click hook of the view. It does nothing: no Stripe screen is shown here. */
    public static void f(PaymentMethodsAdapter adapter, View clicked) {
    }
}
