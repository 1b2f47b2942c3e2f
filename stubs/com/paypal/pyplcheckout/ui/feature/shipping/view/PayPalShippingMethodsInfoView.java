package com.paypal.pyplcheckout.ui.feature.shipping.view;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

import java.util.List;

/**
 * Stand-in for the PayPal checkout SDK's PayPalShippingMethodsInfoView (the shipping methods view):
 * the app reaches it only through its shared dispatchers; no PayPal screen is shown and no payment
 * is approved.
 */
public class PayPalShippingMethodsInfoView {
    /** Observer hook for the chosen method. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalShippingMethodsInfoView view, ShippingMethods methods) {
    }

    /** Observer hook for the method list. It does nothing: no PayPal screen is shown here. */
    public static void b(PayPalShippingMethodsInfoView view, List<?> methods) {
    }
}
