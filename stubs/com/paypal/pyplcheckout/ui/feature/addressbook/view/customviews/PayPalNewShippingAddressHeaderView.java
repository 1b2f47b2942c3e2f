package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/**
 * Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressHeaderView (the header of the new-
 * address screen): the app reaches it only through its shared dispatchers; no PayPal screen is
 * shown and no payment is approved.
 */
public class PayPalNewShippingAddressHeaderView {
    /** Observer hook for the header text. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalNewShippingAddressHeaderView view, String title) {
    }
}
