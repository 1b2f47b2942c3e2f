package com.stripe.android;

/**
 * Stand-in for the Stripe Android SDK's PaymentSession (the customer session of the payment flow):
 * the app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment
 * is taken.
 */
public class PaymentSession {
    /** Observer hook for the session data. It does nothing: no Stripe screen is shown here. */
    public static void a(PaymentSession session, PaymentSessionData data) {
    }

    /** Observer hook for the network state. It does nothing: no Stripe screen is shown here. */
    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
