package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

/**
 * Stand-in for the PayPal checkout SDK's PayPalContinueButton$initEvents$4 (a click handler of the
 * continue button): the app reaches it only through its shared dispatchers; no PayPal screen is
 * shown and no payment is approved.
 */
public class PayPalContinueButton$initEvents$4 {
    /** Click hook of the view. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalContinueButton button, View clicked) {
    }
}
