package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;

/**
 * Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsToggle (the switch of a billing
 * agreement): the app reaches it only through its shared dispatchers; no PayPal screen is shown and
 * no payment is approved.
 */
public class PayPalBillingAgreementsToggle {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void b(PayPalBillingAgreementsToggle view, Boolean value) {
    }

    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void d(PayPalBillingAgreementsToggle view, ContingencyEventsModel event) {
    }

    /** Observer hook for the switch state. It does nothing: no PayPal screen is shown here. */
    public static void e(PayPalBillingAgreementsToggle view, BaToggleState state) {
    }
}
