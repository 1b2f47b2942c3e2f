package com.paypal.pyplcheckout.ui.feature.home.activities;

import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel;

/**
 * Stand-in for the PayPal checkout SDK's PYPLHomeActivity (the checkout sheet activity): the app
 * reaches it only through its shared dispatchers; no PayPal screen is shown and no payment is
 * approved.
 */
public class PYPLHomeActivity {
    /**
     * Observer hook for the cancel dialog state. It does nothing: no PayPal screen is shown here.
     */
    public static void n(PYPLHomeActivity activity, CancelViewModel.State state) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void o(PYPLHomeActivity view, Boolean value) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void q(PYPLHomeActivity view, Boolean value) {
    }
}
