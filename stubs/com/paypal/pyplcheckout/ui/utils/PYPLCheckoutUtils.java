package com.paypal.pyplcheckout.ui.utils;

import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

/**
 * Stand-in for the PayPal checkout SDK's PYPLCheckoutUtils (the checkout helpers): the app reaches
 * it only through its shared dispatchers; no PayPal screen is shown and no payment is approved.
 */
public class PYPLCheckoutUtils {
    /**
     * Click hook that records an analytics event. It does nothing: no PayPal screen is shown here.
     */
    public static void f(PEnums.EventCode code, PYPLCheckoutUtils utils, View clicked) {
    }
}
