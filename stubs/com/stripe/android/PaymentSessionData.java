package com.stripe.android;

/**
 * Stand-in for the Stripe Android SDK's PaymentSessionData (the data of a payment session): the app
 * reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentSessionData {
}
