package com.stripe.android.view;

import android.view.View;

/**
 * Stand-in for the Stripe Android SDK's ShippingMethodAdapter (the shipping methods list): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class ShippingMethodAdapter {
    /** Row of one shipping method. */
    public static class ShippingMethodViewHolder {
    }

    /** Click hook of a row. It does nothing: no Stripe screen is shown here. */
    public static void c(
            ShippingMethodAdapter adapter, ShippingMethodAdapter.ShippingMethodViewHolder holder,
            View clicked) {
    }
}
