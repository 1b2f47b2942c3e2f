package com.stripe.android.paymentsheet;

/**
 * Stand-in for the Stripe Android SDK's PaymentOptionResult (the result of the payment options
 * screen): the app reaches it only through its shared dispatchers; no Stripe screen is shown and no
 * payment is taken.
 */
public class PaymentOptionResult {
}
