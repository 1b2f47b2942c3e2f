package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalHomeBodyContainer (the body of the checkout sheet):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PayPalHomeBodyContainer {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void d(PayPalHomeBodyContainer view, Boolean value) {
    }
}
