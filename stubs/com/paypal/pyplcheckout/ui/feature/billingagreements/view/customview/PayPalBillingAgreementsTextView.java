package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

/**
 * Stand-in for the PayPal checkout SDK's PayPalBillingAgreementsTextView (a text of the billing
 * agreement screen): the app reaches it only through its shared dispatchers; no PayPal screen is
 * shown and no payment is approved.
 */
public class PayPalBillingAgreementsTextView {
    /**
     * Observer hook for a true/false state of the view. It does nothing: no PayPal screen is shown
     * here.
     */
    public static void e(PayPalBillingAgreementsTextView view, Boolean value) {
    }
}
