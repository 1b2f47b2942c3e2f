package com.stripe.android.view;

import android.view.View;

/**
 * Stand-in for the Stripe Android SDK's AddPaymentMethodListAdapter (the payment method list of the
 * add screen): the app reaches it only through its shared dispatchers; no Stripe screen is shown
 * and no payment is taken.
 */
public class AddPaymentMethodListAdapter {
    /**
     * Click hook of a row; holder is the row's RecyclerView.f0_2. It does nothing: no Stripe screen
     * is shown here.
     */
    public static void c(AddPaymentMethodListAdapter adapter, Object holder, View clicked) {
    }
}
