package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

/**
 * Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressReviewView (the review of a new
 * address): the app reaches it only through its shared dispatchers; no PayPal screen is shown and
 * no payment is approved.
 */
public class PayPalNewShippingAddressReviewView {
    /** Observer hook for the field labels. It does nothing: no PayPal screen is shown here. */
    public static void g(PayPalNewShippingAddressReviewView view, AddressFieldLabels labels) {
    }

    /** Observer hook for the review state. It does nothing: no PayPal screen is shown here. */
    public static void h(PayPalNewShippingAddressReviewView view, AddressReviewState state) {
    }
}
