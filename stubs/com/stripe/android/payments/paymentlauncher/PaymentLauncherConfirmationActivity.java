package com.stripe.android.payments.paymentlauncher;

/**
 * Stand-in for the Stripe Android SDK's PaymentLauncherConfirmationActivity (the payment
 * confirmation screen): the app reaches it only through its shared dispatchers; no Stripe screen is
 * shown and no payment is taken.
 */
public class PaymentLauncherConfirmationActivity {
    /** Observer hook for the payment result. It does nothing: no Stripe screen is shown here. */
    public static void n(PaymentLauncherConfirmationActivity activity, PaymentResult result) {
    }
}
