package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/**
 * Stand-in for the PayPal checkout SDK's PayPalExpandedCartDetails (the cart details): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class PayPalExpandedCartDetails {
    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void i(PayPalExpandedCartDetails view, ContingencyEventsModel event) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void j(PayPalExpandedCartDetails view, Boolean value) {
    }
}
