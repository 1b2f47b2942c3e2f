package com.stripe.android.view;

import com.stripe.android.model.BankStatuses;

/**
 * Stand-in for the Stripe Android SDK's AddPaymentMethodFpxView (the FPX bank list): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class AddPaymentMethodFpxView {
    /** Observer hook for the bank states. It does nothing: no Stripe screen is shown here. */
    public static void a(AddPaymentMethodFpxView view, BankStatuses statuses) {
    }
}
