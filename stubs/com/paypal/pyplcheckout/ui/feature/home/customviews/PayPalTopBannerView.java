package com.paypal.pyplcheckout.ui.feature.home.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalTopBannerView (the banner at the top of the sheet):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PayPalTopBannerView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void c(PayPalTopBannerView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalTopBannerView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void f(PayPalTopBannerView view, Boolean value) {
    }
}
