package com.stripe.android.paymentsheet.model;

/**
 * Stand-in for the Stripe Android SDK's PaymentSheetViewState (the state of the payment sheet): the
 * app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment is
 * taken.
 */
public class PaymentSheetViewState {
}
