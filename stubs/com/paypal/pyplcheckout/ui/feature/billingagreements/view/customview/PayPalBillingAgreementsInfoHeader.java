package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;

/**
 * Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsInfoHeader (the header of the
 * billing agreement screen): the app reaches it only through its shared dispatchers; no PayPal
 * screen is shown and no payment is approved.
 */
public class PayPalBillingAgreementsInfoHeader {
    /**
     * Observer hook for a checkout contingency event. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void c(PayPalBillingAgreementsInfoHeader view, ContingencyEventsModel event) {
    }

    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void d(PayPalBillingAgreementsInfoHeader view, Boolean value) {
    }

    /** Observer hook for the header state. It does nothing: no PayPal screen is shown here. */
    public static void e(PayPalBillingAgreementsInfoHeader view, BaInfoHeaderState state) {
    }
}
