package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe Android SDK's
 * BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 (the layout manager of the saved
 * payment methods list): the app reaches it only through its shared dispatchers; no Stripe screen
 * is shown and no payment is taken.
 */
public class BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 {
}
