package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalEnterLoadingSpinner (the spinner shown when the
 * sheet opens): the app reaches it only through its shared dispatchers; no PayPal screen is shown
 * and no payment is approved.
 */
public class PayPalEnterLoadingSpinner {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void a(PayPalEnterLoadingSpinner view, Boolean value) {
    }
}
