package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/**
 * Stand-in for the PayPal checkout SDK's ShippingView (the shipping part of the sheet): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class ShippingView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void a(ShippingView view, Boolean value) {
    }

    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void b(ShippingView view, ContingencyEventsModel event) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void c(ShippingView view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void p(ShippingView view, Boolean value) {
    }
}
