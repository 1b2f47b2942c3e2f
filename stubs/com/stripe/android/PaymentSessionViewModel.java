package com.stripe.android;

/**
 * Stand-in for the Stripe Android SDK's PaymentSessionViewModel (the model of a payment session):
 * the app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment
 * is taken.
 */
public class PaymentSessionViewModel {
    /** Whether the session is waiting on the network. */
    public static class NetworkState {
    }
}
