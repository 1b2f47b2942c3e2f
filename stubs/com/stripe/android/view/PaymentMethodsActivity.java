package com.stripe.android.view;

/**
 * Stand-in for the Stripe Android SDK's PaymentMethodsActivity (the saved payment methods screen):
 * the app reaches it only through its shared dispatchers; no Stripe screen is shown and no payment
 * is taken.
 */
public class PaymentMethodsActivity {
    /**
     * Hook that opens the add-payment-method screen; launcher is an ActivityResultLauncher.
     * It does nothing: no Stripe screen is shown here.
     */
    public static void n(Object launcher, AddPaymentMethodActivityStarter.Args args) {
    }

    /** Observer hook for a text of the screen. It does nothing: no Stripe screen is shown here. */
    public static void o(PaymentMethodsActivity activity, String text) {
    }

    /**
     * Observer hook for the screen state (a payments.PaymentMethodsState). It does nothing: no
     * Stripe screen is shown here.
     */
    public static void p(PaymentMethodsActivity activity, Object state) {
    }

    /** Observer hook for a true/false state. It does nothing: no Stripe screen is shown here. */
    public static void q(PaymentMethodsActivity activity, Boolean value) {
    }
}
