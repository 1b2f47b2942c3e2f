package com.stripe.android.payments.paymentlauncher;

/**
 * Stand-in for the Stripe Android SDK's PaymentResult (the result of a payment confirmation): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentResult {
}
