package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

/**
 * Stand-in for the PayPal checkout SDK's PayPalExitLoadingSpinner (the spinner shown when the sheet
 * closes): the app reaches it only through its shared dispatchers; no PayPal screen is shown and no
 * payment is approved.
 */
public class PayPalExitLoadingSpinner {
    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void a(PayPalExitLoadingSpinner view, ContingencyEventsModel event) {
    }
}
