package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalLogoutView (the PayPal logout link): the app reaches
 * it only through its shared dispatchers; no PayPal screen is shown and no payment is approved.
 */
public class PayPalLogoutView {
    /** Hook run when the logout finished. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalLogoutView view) {
    }
}
