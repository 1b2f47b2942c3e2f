package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalCryptoCurrencyConversionView (the crypto conversion
 * view): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class PayPalCryptoCurrencyConversionView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalCryptoCurrencyConversionView view, Boolean value) {
    }
}
