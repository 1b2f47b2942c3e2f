package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe Android SDK's BasePaymentMethodsListFragment (the saved payment methods
 * list): the app reaches it only through its shared dispatchers; no Stripe screen is shown and no
 * payment is taken.
 */
public class BasePaymentMethodsListFragment {
    /**
     * Observer hook that lets the list scroll or not. It does nothing: no Stripe screen is shown
     * here.
     */
    public static void m(
            BasePaymentMethodsListFragment fragment,
            BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager,
            Boolean value) {
    }
}
