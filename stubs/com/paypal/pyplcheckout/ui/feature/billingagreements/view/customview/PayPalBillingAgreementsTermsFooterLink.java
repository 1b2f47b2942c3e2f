package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

/**
 * Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTermsFooterLink (the link under the
 * agreement terms): the app reaches it only through its shared dispatchers; no PayPal screen is
 * shown and no payment is approved.
 */
public class PayPalBillingAgreementsTermsFooterLink {
    /** Observer hook for the footer state. It does nothing: no PayPal screen is shown here. */
    public static void a(PayPalBillingAgreementsTermsFooterLink view, BaTermsFooterState state) {
    }
}
