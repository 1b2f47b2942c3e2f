package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

import java.util.List;

/**
 * Stand-in for the PayPal checkout SDK's PayPalAddressBookInfoView (the address book view): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class PayPalAddressBookInfoView {
    /** Observer hook for the chosen address. It does nothing: no PayPal screen is shown here. */
    public static void f(PayPalAddressBookInfoView view, ShippingAddress address) {
    }

    /** Observer hook for the address list. It does nothing: no PayPal screen is shown here. */
    public static void g(PayPalAddressBookInfoView view, List<?> addresses) {
    }
}
