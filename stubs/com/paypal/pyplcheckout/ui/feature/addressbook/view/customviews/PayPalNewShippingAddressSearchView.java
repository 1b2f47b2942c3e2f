package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;

/**
 * Stand-in for the PayPal checkout SDK's PayPalNewShippingAddressSearchView (the address search):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PayPalNewShippingAddressSearchView {
    /**
     * Observer hook for an address lookup answer. It does nothing: no PayPal screen is shown here.
     */
    public static void c(
            PayPalNewShippingAddressSearchView view, AddressAutoCompletePlaceIdResponse response) {
    }

    /**
     * Observer hook for the search results (the code passes an address.AddressSearchResult). It
     * does nothing: no PayPal screen is shown here.
     */
    public static void d(PayPalNewShippingAddressSearchView view, Object result) {
    }
}
