package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalConversionRateInfoView (the currency conversion rate
 * view): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class PayPalConversionRateInfoView {
    /** Observer hook for a text of the view. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalConversionRateInfoView view, String text) {
    }

    /** Observer hook for a text of the view. It does nothing: no PayPal screen is shown here. */
    public static void b(PayPalConversionRateInfoView view, String text) {
    }

    /** Observer hook for a text of the view. It does nothing: no PayPal screen is shown here. */
    public static void c(PayPalConversionRateInfoView view, String text) {
    }

    /** Observer hook for a text of the view. It does nothing: no PayPal screen is shown here. */
    public static void d(PayPalConversionRateInfoView view, String text) {
    }

    /** Observer hook for a text of the view. It does nothing: no PayPal screen is shown here. */
    public static void f(PayPalConversionRateInfoView view, String text) {
    }
}
