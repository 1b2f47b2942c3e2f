package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

/**
 * Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTermsBodyView (the terms of a
 * billing agreement): the app reaches it only through its shared dispatchers; no PayPal screen is
 * shown and no payment is approved.
 */
public class PayPalBillingAgreementsTermsBodyView {
    /** Observer hook for the terms state. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalBillingAgreementsTermsBodyView view, BaTermsState state) {
    }
}
