package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalCurrencyConversionView (the currency conversion
 * view): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class PayPalCurrencyConversionView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void b(PayPalCurrencyConversionView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalCurrencyConversionView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void g(PayPalCurrencyConversionView view, Boolean value) {
    }
}
